/*
 * serializer() reads and returns ModelSerializer119.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor119 {
    public final f7.a_2 serializer() {
        return ModelSerializer119.INSTANCE;
    }
}

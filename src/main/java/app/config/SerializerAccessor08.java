/*
 * serializer() reads and returns ModelSerializer08.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor08 {
    public final f7.a_2 serializer() {
        return ModelSerializer08.INSTANCE;
    }
}

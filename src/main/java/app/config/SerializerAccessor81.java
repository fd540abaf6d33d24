/*
 * serializer() reads and returns ModelSerializer81.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor81 {
    public final f7.a_2 serializer() {
        return ModelSerializer81.INSTANCE;
    }
}

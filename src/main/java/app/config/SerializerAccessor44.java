/*
 * serializer() reads and returns ModelSerializer44.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor44 {
    public final f7.a_2 serializer() {
        return ModelSerializer44.INSTANCE;
    }
}

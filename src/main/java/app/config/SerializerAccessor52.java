/*
 * serializer() reads and returns ModelSerializer52.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor52 {
    public final f7.a_2 serializer() {
        return ModelSerializer52.INSTANCE;
    }
}

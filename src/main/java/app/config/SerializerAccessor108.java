/*
 * serializer() reads and returns ModelSerializer108.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor108 {
    public final f7.a_2 serializer() {
        return ModelSerializer108.INSTANCE;
    }
}

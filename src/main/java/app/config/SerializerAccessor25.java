/*
 * serializer() reads and returns ModelSerializer25.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor25 {
    public final f7.a_2 serializer() {
        return ModelSerializer25.INSTANCE;
    }
}

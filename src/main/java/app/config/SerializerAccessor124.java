/*
 * serializer() reads and returns ModelSerializer124.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor124 {
    public final f7.a_2 serializer() {
        return ModelSerializer124.INSTANCE;
    }
}

/*
 * serializer() reads and returns ModelSerializer41.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor41 {
    public final f7.a_2 serializer() {
        return ModelSerializer41.INSTANCE;
    }
}

/*
 * serializer() reads and returns ModelSerializer74.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor74 {
    public final f7.a_2 serializer() {
        return ModelSerializer74.INSTANCE;
    }
}

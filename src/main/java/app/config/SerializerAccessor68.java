/*
 * serializer() reads and returns ModelSerializer68.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor68 {
    public final f7.a_2 serializer() {
        return ModelSerializer68.INSTANCE;
    }
}

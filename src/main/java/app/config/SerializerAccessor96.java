/*
 * serializer() reads and returns ModelSerializer96.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor96 {
    public final f7.a_2 serializer() {
        return ModelSerializer96.INSTANCE;
    }
}

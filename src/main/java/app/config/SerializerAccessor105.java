/*
 * serializer() reads and returns ModelSerializer105.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor105 {
    public final f7.a_2 serializer() {
        return ModelSerializer105.INSTANCE;
    }
}

/*
 * serializer() reads and returns ModelSerializer53.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor53 {
    public final f7.a_2 serializer() {
        return ModelSerializer53.INSTANCE;
    }
}

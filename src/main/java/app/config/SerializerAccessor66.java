/*
 * serializer() reads and returns ModelSerializer66.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor66 {
    public final f7.a_2 serializer() {
        return ModelSerializer66.INSTANCE;
    }
}

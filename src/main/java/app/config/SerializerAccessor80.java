/*
 * serializer() reads and returns ModelSerializer80.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor80 {
    public final f7.a_2 serializer() {
        return ModelSerializer80.INSTANCE;
    }
}

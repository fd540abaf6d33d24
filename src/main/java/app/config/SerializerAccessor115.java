/*
 * serializer() reads and returns ModelSerializer115.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor115 {
    public final f7.a_2 serializer() {
        return ModelSerializer115.INSTANCE;
    }
}

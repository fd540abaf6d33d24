/*
 * serializer() reads and returns ModelSerializer72.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor72 {
    public final f7.a_2 serializer() {
        return ModelSerializer72.INSTANCE;
    }
}

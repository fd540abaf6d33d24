/*
 * serializer() reads and returns ModelSerializer24.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor24 {
    public final f7.a_2 serializer() {
        return ModelSerializer24.INSTANCE;
    }
}

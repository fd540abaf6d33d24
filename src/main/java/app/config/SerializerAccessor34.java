/*
 * serializer() reads and returns ModelSerializer34.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor34 {
    public final f7.a_2 serializer() {
        return ModelSerializer34.INSTANCE;
    }
}

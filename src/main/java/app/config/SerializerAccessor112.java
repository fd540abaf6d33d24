/*
 * serializer() reads and returns ModelSerializer112.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor112 {
    public final f7.a_2 serializer() {
        return ModelSerializer112.INSTANCE;
    }
}

/*
 * serializer() reads and returns ModelSerializer91.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor91 {
    public final f7.a_2 serializer() {
        return ModelSerializer91.INSTANCE;
    }
}

/*
 * serializer() reads and returns ModelSerializer32.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor32 {
    public final f7.a_2 serializer() {
        return ModelSerializer32.INSTANCE;
    }
}

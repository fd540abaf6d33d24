/*
 * serializer() reads and returns ModelSerializer07.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor07 {
    public final f7.a_2 serializer() {
        return ModelSerializer07.INSTANCE;
    }
}

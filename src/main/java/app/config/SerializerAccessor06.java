/*
 * serializer() reads and returns ModelSerializer06.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor06 {
    public final f7.a_2 serializer() {
        return ModelSerializer06.INSTANCE;
    }
}

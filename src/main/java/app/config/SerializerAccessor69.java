/*
 * serializer() reads and returns ModelSerializer69.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor69 {
    public final f7.a_2 serializer() {
        return ModelSerializer69.INSTANCE;
    }
}

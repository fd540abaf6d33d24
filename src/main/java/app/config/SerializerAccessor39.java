/*
 * serializer() reads and returns ModelSerializer39.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor39 {
    public final f7.a_2 serializer() {
        return ModelSerializer39.INSTANCE;
    }
}

/*
 * serializer() reads and returns ModelSerializer51.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor51 {
    public final f7.a_2 serializer() {
        return ModelSerializer51.INSTANCE;
    }
}

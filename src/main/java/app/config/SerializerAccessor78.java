/*
 * serializer() reads and returns ModelSerializer78.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor78 {
    public final f7.a_2 serializer() {
        return ModelSerializer78.INSTANCE;
    }
}

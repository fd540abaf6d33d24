/*
 * serializer() reads and returns ModelSerializer109.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor109 {
    public final f7.a_2 serializer() {
        return ModelSerializer109.INSTANCE;
    }
}

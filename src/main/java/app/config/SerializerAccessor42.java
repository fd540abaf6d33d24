/*
 * serializer() reads and returns ModelSerializer42.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor42 {
    public final f7.a_2 serializer() {
        return ModelSerializer42.INSTANCE;
    }
}

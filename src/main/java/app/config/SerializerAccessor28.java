/*
 * serializer() reads and returns ModelSerializer28.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor28 {
    public final f7.a_2 serializer() {
        return ModelSerializer28.INSTANCE;
    }
}

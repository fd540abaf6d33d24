/*
 * serializer() reads and returns ModelSerializer33.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor33 {
    public final f7.a_2 serializer() {
        return ModelSerializer33.INSTANCE;
    }
}

/*
 * serializer() reads and returns ModelSerializer111.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor111 {
    public final f7.a_2 serializer() {
        return ModelSerializer111.INSTANCE;
    }
}

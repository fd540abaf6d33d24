/*
 * serializer() reads and returns ModelSerializer46.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor46 {
    public final f7.a_2 serializer() {
        return ModelSerializer46.INSTANCE;
    }
}

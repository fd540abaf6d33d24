/*
 * serializer() reads and returns ModelSerializer26.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor26 {
    public final f7.a_2 serializer() {
        return ModelSerializer26.INSTANCE;
    }
}

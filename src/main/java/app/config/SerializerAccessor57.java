/*
 * serializer() reads and returns ModelSerializer57.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor57 {
    public final f7.a_2 serializer() {
        return ModelSerializer57.INSTANCE;
    }
}

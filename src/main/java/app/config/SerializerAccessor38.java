/*
 * serializer() reads and returns ModelSerializer38.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor38 {
    public final f7.a_2 serializer() {
        return ModelSerializer38.INSTANCE;
    }
}

/*
 * serializer() reads and returns ModelSerializer75.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor75 {
    public final f7.a_2 serializer() {
        return ModelSerializer75.INSTANCE;
    }
}

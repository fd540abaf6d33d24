/*
 * serializer() reads and returns ModelSerializer50.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor50 {
    public final f7.a_2 serializer() {
        return ModelSerializer50.INSTANCE;
    }
}

/*
 * serializer() reads and returns ModelSerializer95.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor95 {
    public final f7.a_2 serializer() {
        return ModelSerializer95.INSTANCE;
    }
}

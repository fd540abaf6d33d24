/*
 * serializer() reads and returns ModelSerializer92.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor92 {
    public final f7.a_2 serializer() {
        return ModelSerializer92.INSTANCE;
    }
}

/*
 * serializer() reads and returns ModelSerializer64.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor64 {
    public final f7.a_2 serializer() {
        return ModelSerializer64.INSTANCE;
    }
}

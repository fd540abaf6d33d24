/*
 * serializer() reads and returns ModelSerializer12.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor12 {
    public final f7.a_2 serializer() {
        return ModelSerializer12.INSTANCE;
    }
}

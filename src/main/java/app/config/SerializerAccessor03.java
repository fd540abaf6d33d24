/*
 * serializer() reads and returns ModelSerializer03.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor03 {
    public final f7.a_2 serializer() {
        return ModelSerializer03.INSTANCE;
    }
}

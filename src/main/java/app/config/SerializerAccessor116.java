/*
 * serializer() reads and returns ModelSerializer116.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor116 {
    public final f7.a_2 serializer() {
        return ModelSerializer116.INSTANCE;
    }
}

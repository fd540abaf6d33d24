/*
 * serializer() reads and returns ModelSerializer27.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor27 {
    public final f7.a_2 serializer() {
        return ModelSerializer27.INSTANCE;
    }
}

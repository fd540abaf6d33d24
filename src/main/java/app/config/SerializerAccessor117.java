/*
 * serializer() reads and returns ModelSerializer117.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor117 {
    public final f7.a_2 serializer() {
        return ModelSerializer117.INSTANCE;
    }
}

/*
 * serializer() reads and returns ModelSerializer94.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor94 {
    public final f7.a_2 serializer() {
        return ModelSerializer94.INSTANCE;
    }
}

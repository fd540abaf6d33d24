/*
 * serializer() reads and returns ModelSerializer13.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor13 {
    public final f7.a_2 serializer() {
        return ModelSerializer13.INSTANCE;
    }
}

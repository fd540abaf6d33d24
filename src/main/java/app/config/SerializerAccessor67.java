/*
 * serializer() reads and returns ModelSerializer67.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor67 {
    public final f7.a_2 serializer() {
        return ModelSerializer67.INSTANCE;
    }
}

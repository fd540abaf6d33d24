/*
 * serializer() reads and returns ModelSerializer107.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor107 {
    public final f7.a_2 serializer() {
        return ModelSerializer107.INSTANCE;
    }
}

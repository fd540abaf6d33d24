/*
 * serializer() reads and returns ModelSerializer23.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor23 {
    public final f7.a_2 serializer() {
        return ModelSerializer23.INSTANCE;
    }
}

/*
 * serializer() reads and returns ModelSerializer59.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor59 {
    public final f7.a_2 serializer() {
        return ModelSerializer59.INSTANCE;
    }
}

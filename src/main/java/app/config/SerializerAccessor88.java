/*
 * serializer() reads and returns ModelSerializer88.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor88 {
    public final f7.a_2 serializer() {
        return ModelSerializer88.INSTANCE;
    }
}

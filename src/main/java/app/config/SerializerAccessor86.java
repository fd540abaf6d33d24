/*
 * serializer() reads and returns ModelSerializer86.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor86 {
    public final f7.a_2 serializer() {
        return ModelSerializer86.INSTANCE;
    }
}

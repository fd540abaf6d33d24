/*
 * serializer() reads and returns ModelSerializer98.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor98 {
    public final f7.a_2 serializer() {
        return ModelSerializer98.INSTANCE;
    }
}

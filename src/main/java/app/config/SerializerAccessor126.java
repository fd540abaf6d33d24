/*
 * serializer() reads and returns ModelSerializer126.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor126 {
    public final f7.a_2 serializer() {
        return ModelSerializer126.INSTANCE;
    }
}

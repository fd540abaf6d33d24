/*
 * serializer() reads and returns ModelSerializer21.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor21 {
    public final f7.a_2 serializer() {
        return ModelSerializer21.INSTANCE;
    }
}

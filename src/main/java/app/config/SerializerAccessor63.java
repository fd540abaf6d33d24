/*
 * serializer() reads and returns ModelSerializer63.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor63 {
    public final f7.a_2 serializer() {
        return ModelSerializer63.INSTANCE;
    }
}

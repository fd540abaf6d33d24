/*
 * serializer() reads and returns ModelSerializer87.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor87 {
    public final f7.a_2 serializer() {
        return ModelSerializer87.INSTANCE;
    }
}

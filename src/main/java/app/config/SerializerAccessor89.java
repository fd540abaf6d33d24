/*
 * serializer() reads and returns ModelSerializer89.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor89 {
    public final f7.a_2 serializer() {
        return ModelSerializer89.INSTANCE;
    }
}

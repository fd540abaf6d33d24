/*
 * serializer() reads and returns ModelSerializer118.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor118 {
    public final f7.a_2 serializer() {
        return ModelSerializer118.INSTANCE;
    }
}

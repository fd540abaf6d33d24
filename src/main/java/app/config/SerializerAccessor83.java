/*
 * serializer() reads and returns ModelSerializer83.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor83 {
    public final f7.a_2 serializer() {
        return ModelSerializer83.INSTANCE;
    }
}

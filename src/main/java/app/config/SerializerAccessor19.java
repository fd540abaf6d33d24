/*
 * serializer() reads and returns ModelSerializer19.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor19 {
    public final f7.a_2 serializer() {
        return ModelSerializer19.INSTANCE;
    }
}

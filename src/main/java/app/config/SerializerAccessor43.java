/*
 * serializer() reads and returns ModelSerializer43.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor43 {
    public final f7.a_2 serializer() {
        return ModelSerializer43.INSTANCE;
    }
}

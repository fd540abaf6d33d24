/*
 * serializer() reads and returns ModelSerializer49.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor49 {
    public final f7.a_2 serializer() {
        return ModelSerializer49.INSTANCE;
    }
}

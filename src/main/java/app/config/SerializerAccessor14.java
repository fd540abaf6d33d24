/*
 * serializer() reads and returns ModelSerializer14.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor14 {
    public final f7.a_2 serializer() {
        return ModelSerializer14.INSTANCE;
    }
}

/*
 * serializer() reads and returns ModelSerializer20.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor20 {
    public final f7.a_2 serializer() {
        return ModelSerializer20.INSTANCE;
    }
}

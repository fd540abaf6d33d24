/*
 * serializer() reads and returns ModelSerializer77.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor77 {
    public final f7.a_2 serializer() {
        return ModelSerializer77.INSTANCE;
    }
}

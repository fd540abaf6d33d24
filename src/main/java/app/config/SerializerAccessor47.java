/*
 * serializer() reads and returns ModelSerializer47.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor47 {
    public final f7.a_2 serializer() {
        return ModelSerializer47.INSTANCE;
    }
}

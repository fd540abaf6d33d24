/*
 * serializer() reads and returns ModelSerializer84.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor84 {
    public final f7.a_2 serializer() {
        return ModelSerializer84.INSTANCE;
    }
}

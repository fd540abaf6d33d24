/*
 * serializer() reads and returns ModelSerializer101.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor101 {
    public final f7.a_2 serializer() {
        return ModelSerializer101.INSTANCE;
    }
}

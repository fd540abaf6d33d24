/*
 * serializer() reads and returns ModelSerializer31.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor31 {
    public final f7.a_2 serializer() {
        return ModelSerializer31.INSTANCE;
    }
}

/*
 * serializer() reads and returns ModelSerializer100.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor100 {
    public final f7.a_2 serializer() {
        return ModelSerializer100.INSTANCE;
    }
}

/*
 * serializer() reads and returns ModelSerializer01.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor01 {
    public final f7.a_2 serializer() {
        return ModelSerializer01.INSTANCE;
    }
}

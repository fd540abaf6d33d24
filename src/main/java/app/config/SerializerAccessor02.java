/*
 * serializer() reads and returns ModelSerializer02.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor02 {
    public final f7.a_2 serializer() {
        return ModelSerializer02.INSTANCE;
    }
}

/*
 * serializer() reads and returns ModelSerializer82.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor82 {
    public final f7.a_2 serializer() {
        return ModelSerializer82.INSTANCE;
    }
}

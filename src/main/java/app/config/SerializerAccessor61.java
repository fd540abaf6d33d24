/*
 * serializer() reads and returns ModelSerializer61.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor61 {
    public final f7.a_2 serializer() {
        return ModelSerializer61.INSTANCE;
    }
}

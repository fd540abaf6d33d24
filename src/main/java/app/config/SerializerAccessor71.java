/*
 * serializer() reads and returns ModelSerializer71.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor71 {
    public final f7.a_2 serializer() {
        return ModelSerializer71.INSTANCE;
    }
}

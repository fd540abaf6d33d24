/*
 * serializer() reads and returns ModelSerializer54.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor54 {
    public final f7.a_2 serializer() {
        return ModelSerializer54.INSTANCE;
    }
}

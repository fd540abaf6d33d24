/*
 * serializer() reads and returns ModelSerializer05.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor05 {
    public final f7.a_2 serializer() {
        return ModelSerializer05.INSTANCE;
    }
}

/*
 * serializer() reads and returns ModelSerializer127.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor127 {
    public final f7.a_2 serializer() {
        return ModelSerializer127.INSTANCE;
    }
}

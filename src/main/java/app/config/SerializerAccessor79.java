/*
 * serializer() reads and returns ModelSerializer79.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor79 {
    public final f7.a_2 serializer() {
        return ModelSerializer79.INSTANCE;
    }
}

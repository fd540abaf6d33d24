/*
 * serializer() reads and returns ModelSerializer103.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor103 {
    public final f7.a_2 serializer() {
        return ModelSerializer103.INSTANCE;
    }
}

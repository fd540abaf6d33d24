/*
 * serializer() reads and returns ModelSerializer35.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor35 {
    public final f7.a_2 serializer() {
        return ModelSerializer35.INSTANCE;
    }
}

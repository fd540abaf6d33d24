/*
 * serializer() reads and returns ModelSerializer122.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor122 {
    public final f7.a_2 serializer() {
        return ModelSerializer122.INSTANCE;
    }
}

/*
 * serializer() reads and returns ModelSerializer120.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor120 {
    public final f7.a_2 serializer() {
        return ModelSerializer120.INSTANCE;
    }
}

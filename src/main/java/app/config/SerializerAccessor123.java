/*
 * serializer() reads and returns ModelSerializer123.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor123 {
    public final f7.a_2 serializer() {
        return ModelSerializer123.INSTANCE;
    }
}

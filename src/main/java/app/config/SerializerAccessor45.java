/*
 * serializer() reads and returns ModelSerializer45.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor45 {
    public final f7.a_2 serializer() {
        return ModelSerializer45.INSTANCE;
    }
}

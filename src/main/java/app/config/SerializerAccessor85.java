/*
 * serializer() reads and returns ModelSerializer85.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor85 {
    public final f7.a_2 serializer() {
        return ModelSerializer85.INSTANCE;
    }
}

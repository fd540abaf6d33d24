/*
 * serializer() reads and returns ModelSerializer18.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor18 {
    public final f7.a_2 serializer() {
        return ModelSerializer18.INSTANCE;
    }
}

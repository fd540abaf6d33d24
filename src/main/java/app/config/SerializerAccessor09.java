/*
 * serializer() reads and returns ModelSerializer09.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor09 {
    public final f7.a_2 serializer() {
        return ModelSerializer09.INSTANCE;
    }
}

/*
 * serializer() reads and returns ModelSerializer121.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor121 {
    public final f7.a_2 serializer() {
        return ModelSerializer121.INSTANCE;
    }
}

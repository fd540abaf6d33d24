/*
 * serializer() reads and returns ModelSerializer99.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor99 {
    public final f7.a_2 serializer() {
        return ModelSerializer99.INSTANCE;
    }
}

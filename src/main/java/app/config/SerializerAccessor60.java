/*
 * serializer() reads and returns ModelSerializer60.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor60 {
    public final f7.a_2 serializer() {
        return ModelSerializer60.INSTANCE;
    }
}

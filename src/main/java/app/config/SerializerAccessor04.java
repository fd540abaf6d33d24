/*
 * serializer() reads and returns ModelSerializer04.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor04 {
    public final f7.a_2 serializer() {
        return ModelSerializer04.INSTANCE;
    }
}

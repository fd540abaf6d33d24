/*
 * serializer() reads and returns ModelSerializer11.INSTANCE, exposed as an f7.a_2.
 */
package app.config;

public final class SerializerAccessor11 {
    public final f7.a_2 serializer() {
        return ModelSerializer11.INSTANCE;
    }
}

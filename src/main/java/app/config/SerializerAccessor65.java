/*
 * serializer() returns ModelSerializer65.INSTANCE, which CoreServiceProviderByIndex kind 1 also
 * uses.
 */
package app.config;

public final class SerializerAccessor65 {
    public final f7.a_2 serializer() {
        return ModelSerializer65.INSTANCE;
    }
}

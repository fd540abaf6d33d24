/*
 * serializer() returns ModelSerializer97.INSTANCE, which CoreServiceProviderByIndex kind 5 also
 * uses.
 */
package app.config;

public final class SerializerAccessor97 {
    public final f7.a_2 serializer() {
        return ModelSerializer97.INSTANCE;
    }
}

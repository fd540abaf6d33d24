/*
 * serializer() returns ModelSerializer58.INSTANCE, which ServiceProviderByIndex kind 16 also
 * wraps.
 */
package app.config;

public final class SerializerAccessor58 {
    public final f7.a_2 serializer() {
        return ModelSerializer58.INSTANCE;
    }
}

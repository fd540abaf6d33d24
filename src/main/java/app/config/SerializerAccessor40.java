/*
 * serializer() returns ModelSerializer40.INSTANCE, which ServiceProviderByIndex kind 28 also
 * wraps.
 */
package app.config;

public final class SerializerAccessor40 {
    public final f7.a_2 serializer() {
        return ModelSerializer40.INSTANCE;
    }
}

/*
 * serializer() returns ModelSerializer29.INSTANCE, which ServiceProviderByIndex kind 3 also wraps.
 */
package app.config;

public final class SerializerAccessor29 {
    public final f7.a_2 serializer() {
        return ModelSerializer29.INSTANCE;
    }
}

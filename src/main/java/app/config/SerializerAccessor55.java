/*
 * serializer() returns ModelSerializer55.INSTANCE, which ServiceProviderByIndex kind 8 also wraps.
 */
package app.config;

public final class SerializerAccessor55 {
    public final f7.a_2 serializer() {
        return ModelSerializer55.INSTANCE;
    }
}

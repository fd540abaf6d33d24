/*
 * serializer() returns ModelSerializer16.INSTANCE, which ServiceProviderByIndex kind 1 also wraps.
 */
package app.config;

public final class SerializerAccessor16 {
    public final f7.a_2 serializer() {
        return ModelSerializer16.INSTANCE;
    }
}

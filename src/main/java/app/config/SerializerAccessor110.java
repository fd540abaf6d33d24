/*
 * serializer() returns ModelSerializer110.INSTANCE, which ServiceProviderByIndex kind 12 also
 * wraps.
 */
package app.config;

public final class SerializerAccessor110 {
    public final f7.a_2 serializer() {
        return ModelSerializer110.INSTANCE;
    }
}

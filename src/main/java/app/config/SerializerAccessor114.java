/*
 * serializer() returns ModelSerializer114.INSTANCE, which ServiceProviderByIndex kind 4 also
 * wraps.
 */
package app.config;

public final class SerializerAccessor114 {
    public final f7.a_2 serializer() {
        return ModelSerializer114.INSTANCE;
    }
}

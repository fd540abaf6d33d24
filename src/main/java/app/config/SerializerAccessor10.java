/*
 * serializer() returns ModelSerializer10.INSTANCE, which ServiceProviderByIndex kind 24 also
 * wraps.
 */
package app.config;

public final class SerializerAccessor10 {
    public final f7.a_2 serializer() {
        return ModelSerializer10.INSTANCE;
    }
}

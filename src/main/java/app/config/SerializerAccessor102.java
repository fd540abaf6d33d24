/*
 * serializer() returns ModelSerializer102.INSTANCE, which ServiceProviderByIndex kind 11 also
 * wraps.
 */
package app.config;

public final class SerializerAccessor102 {
    public final f7.a_2 serializer() {
        return ModelSerializer102.INSTANCE;
    }
}

/*
 * serializer() returns ModelSerializer36.INSTANCE, which ServiceProviderByIndex kind 23 also
 * wraps.
 */
package app.config;

public final class SerializerAccessor36 {
    public final f7.a_2 serializer() {
        return ModelSerializer36.INSTANCE;
    }
}

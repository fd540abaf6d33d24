/*
 * serializer() returns ModelSerializer104.INSTANCE, which ServiceProviderByIndex kind 27 also
 * uses.
 */
package app.config;

public final class SerializerAccessor104 {
    public final f7.a_2 serializer() {
        return ModelSerializer104.INSTANCE;
    }
}

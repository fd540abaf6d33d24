/*
 * serializer() returns ModelSerializer125.INSTANCE, which ServiceProviderByIndex kind 15 also
 * uses.
 */
package app.config;

public final class SerializerAccessor125 {
    public final f7.a_2 serializer() {
        return ModelSerializer125.INSTANCE;
    }
}

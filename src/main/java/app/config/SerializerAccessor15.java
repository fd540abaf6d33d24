/*
 * serializer() returns ModelSerializer15.INSTANCE, which ServiceProviderByIndex kind 0 also wraps.
 */
package app.config;

public final class SerializerAccessor15 {
    public final f7.a_2 serializer() {
        return ModelSerializer15.INSTANCE;
    }
}

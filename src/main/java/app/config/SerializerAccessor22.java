/*
 * serializer() returns ModelSerializer22.INSTANCE, which ServiceProviderByIndex kind 2 also wraps.
 */
package app.config;

public final class SerializerAccessor22 {
    public final f7.a_2 serializer() {
        return ModelSerializer22.INSTANCE;
    }
}

/*
 * serializer() returns ModelSerializer56.INSTANCE, which ServiceProviderByIndex kind 6 also uses.
 */
package app.config;

public final class SerializerAccessor56 {
    public final f7.a_2 serializer() {
        return ModelSerializer56.INSTANCE;
    }
}

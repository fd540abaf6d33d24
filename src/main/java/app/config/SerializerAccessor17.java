/*
 * serializer() returns ModelSerializer17.INSTANCE, which ServiceProviderByIndex kind 25 also uses.
 */
package app.config;

public final class SerializerAccessor17 {
    public final f7.a_2 serializer() {
        return ModelSerializer17.INSTANCE;
    }
}

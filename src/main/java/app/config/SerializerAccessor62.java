/*
 * serializer() returns ModelSerializer62.INSTANCE, which ServiceProviderByIndex kind 26 also uses.
 */
package app.config;

public final class SerializerAccessor62 {
    public final f7.a_2 serializer() {
        return ModelSerializer62.INSTANCE;
    }
}

/*
 * serializer() returns ModelSerializer70.INSTANCE, which ServiceProviderByIndex kind 10 also uses.
 */
package app.config;

public final class SerializerAccessor70 {
    public final f7.a_2 serializer() {
        return ModelSerializer70.INSTANCE;
    }
}

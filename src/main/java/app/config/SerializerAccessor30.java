/*
 * serializer() returns ModelSerializer30.INSTANCE, which ServiceProviderByIndex kind 22 also uses.
 */
package app.config;

public final class SerializerAccessor30 {
    public final f7.a_2 serializer() {
        return ModelSerializer30.INSTANCE;
    }
}

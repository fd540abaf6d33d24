/*
 * serializer() returns ModelSerializer90.INSTANCE, which CoreServiceProviderByIndex kind 3 also
 * uses.
 */
package app.config;

public final class SerializerAccessor90 {
    public final f7.a_2 serializer() {
        return ModelSerializer90.INSTANCE;
    }
}

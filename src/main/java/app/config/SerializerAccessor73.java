/*
 * serializer() returns ModelSerializer73.INSTANCE, which CoreServiceProviderByIndex kinds 2 and 6
 * wrap.
 */
package app.config;

public final class SerializerAccessor73 {
    public final f7.a_2 serializer() {
        return ModelSerializer73.INSTANCE;
    }
}

/*
 * serializer() returns ModelSerializer37.INSTANCE, which is also ServiceProviderByIndex's fallback
 * serializer.
 */
package app.config;

public final class SerializerAccessor37 {
    public final f7.a_2 serializer() {
        return ModelSerializer37.INSTANCE;
    }
}

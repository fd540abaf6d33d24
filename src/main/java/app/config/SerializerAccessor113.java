/*
 * serializer() returns ModelSerializer113.INSTANCE, which ServiceProviderByIndex kinds 13 and 14
 * wrap.
 */
package app.config;

public final class SerializerAccessor113 {
    public final f7.a_2 serializer() {
        return ModelSerializer113.INSTANCE;
    }
}

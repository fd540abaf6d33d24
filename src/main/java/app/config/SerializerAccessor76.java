/*
 * serializer() returns ModelSerializer76.INSTANCE, which ServiceProviderByIndex kinds 5 and 21
 * use.
 */
package app.config;

public final class SerializerAccessor76 {
    public final f7.a_2 serializer() {
        return ModelSerializer76.INSTANCE;
    }
}

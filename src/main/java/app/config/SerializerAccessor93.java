/*
 * serializer() returns ModelSerializer93.INSTANCE, which ServiceProviderByIndex kinds 17 and 20
 * use.
 */
package app.config;

public final class SerializerAccessor93 {
    public final f7.a_2 serializer() {
        return ModelSerializer93.INSTANCE;
    }
}

/*
 * serializer() returns ModelSerializer106.INSTANCE, which ServiceProviderByIndex kinds 7, 18 and
 * 19 use.
 */
package app.config;

public final class SerializerAccessor106 {
    public final f7.a_2 serializer() {
        return ModelSerializer106.INSTANCE;
    }
}

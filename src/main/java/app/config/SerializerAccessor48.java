/*
 * serializer() returns ModelSerializer48.INSTANCE, which both index-based providers also use.
 */
package app.config;

public final class SerializerAccessor48 {
    public final f7.a_2 serializer() {
        return ModelSerializer48.INSTANCE;
    }
}

/*
 * Acts as a no-argument factory: invoke() switches on the kind fixed at construction and returns
 * one object per call. The results range from an HTTP client and a main-thread Handler to
 * kotlinx.serialization descriptors and wrapped serializers. Nothing is cached, so kinds that
 * construct objects give a fresh instance on each call. Descriptor kinds return whatever the
 * library serializers hand back.
 */
package app.config;

import android.os.Handler;
import android.os.Looper;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;
import okhttp3.OkHttpClient;

/** Creates the value selected by {@code kind}; the unmatched kinds yield null. */
public final class CoreServiceProviderByIndex implements Function0 {
    /**
     * Chooses the branch in invoke(). Only 0 to 16 are matched: 8 throws and the others return a
     * value.
     */
    public final int kind;

    /**
     * The passed serializer is not stored. This constructor just fixes kind at 9, so invoke()
     * builds the kotlin.Unit object descriptor.
     */
    public CoreServiceProviderByIndex(final ObjectSerializer owner) {
        this.kind = 9;
    }

    public CoreServiceProviderByIndex(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 16: {
                // A new OkHttpClient with default settings is built on every invoke, so each
                // caller gets its own client.
                return new OkHttpClient();
            }
            case 15: {
                // The Handler is bound to the main looper, so Runnables posted through it run on
                // the main thread whatever thread calls invoke().
                return new Handler(Looper.getMainLooper());
            }
            case 14: {
                return JsonArraySerializer.INSTANCE.getDescriptor();
            }
            case 13: {
                return JsonObjectSerializer.INSTANCE.getDescriptor();
            }
            case 12: {
                // JsonLiteral's descriptor, read through JsonElement's (JsonLiteralSerializer isn't public).
                return JsonElement.Companion.serializer().getDescriptor().getElementDescriptor(2);
            }
            case 11: {
                return JsonNullSerializer.INSTANCE.getDescriptor();
            }
            case 10: {
                return JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            }
            case 9: {
                // Builds an OBJECT-kind descriptor by hand. A blank name or the CLASS kind throws
                // IllegalArgumentException. The fresh builder holds no elements, so the element
                // count is 0 and the type-parameter list built from the empty array is empty.
                final SerialKind descriptorKind = StructureKind.OBJECT.INSTANCE;
                final SerialDescriptor[] array = new SerialDescriptor[0];
                if (!StringsKt.isBlank("kotlin.Unit")) {
                    if (descriptorKind.equals(StructureKind.CLASS.INSTANCE)) {
                        throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                    }
                    final ClassSerialDescriptorBuilder builder = new ClassSerialDescriptorBuilder("kotlin.Unit");
                    return new SerialDescriptorImpl("kotlin.Unit", descriptorKind, builder.getElementNames$kotlinx_serialization_core().size(), ArraysKt.toList(array), builder);
                }
                else {
                    throw new IllegalArgumentException("Blank serial names are prohibited");
                }
            }
            case 8: {
                // Kind 8 never yields a value: invoking it always throws IllegalStateException.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            }
            case 7: {
                return f6.b_2.a();
            }
            case 6: {
                return new j7.c_2(ModelSerializer73.INSTANCE);
            }
            case 5: {
                return new j7.c_2(v7.l_2.F(ModelSerializer97.INSTANCE));
            }
            case 4: {
                // Both the String key serializer and the String value serializer pass through
                // v7.l_2.F before reaching LinkedHashMapSerializer.
                return new LinkedHashMapSerializer(v7.l_2.F(StringSerializer.INSTANCE), v7.l_2.F(StringSerializer.INSTANCE));
            }
            case 3: {
                return new j7.c_2(v7.l_2.F(ModelSerializer90.INSTANCE));
            }
            case 2: {
                // Built the same way as kind 6, so kinds 2 and 6 yield equivalent wrappers around
                // ModelSerializer73.
                return new j7.c_2(ModelSerializer73.INSTANCE);
            }
            case 1: {
                return new j7.c_2(v7.l_2.F(ModelSerializer65.INSTANCE));
            }
            case 0: {
                return new j7.c_2(v7.l_2.F(ModelSerializer48.INSTANCE));
            }
            default: {
                return null;
            }
        }
    }
}

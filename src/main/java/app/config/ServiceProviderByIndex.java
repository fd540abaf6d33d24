/*
 * Maps an integer kind to a serializer wrapper. invoke() picks one ModelSerializer instance and
 * wraps it in a new j7.c_2, passing some through v7.l_2.F first. Kinds 0 to 28 have explicit
 * cases, and every other value reaches the fallback after the switch, so invoke() never returns
 * null.
 */
package app.config;

import kotlin.jvm.functions.Function0;
import j7.c_2;
import v7.l_2;

/** Builds the serializer wrapper selected by {@code kind}. */
public final class ServiceProviderByIndex implements Function0 {
    /**
     * Fixed at construction. Any value outside 0 to 28, including negatives, selects
     * ModelSerializer37 through the fallback.
     */
    public final int kind;

    public ServiceProviderByIndex(final int kind) {
        this.kind = kind;
    }

    /**
     * A new c_2 is allocated on each call, even for a repeated kind. Several kinds build the same
     * wrapper: 7, 18 and 19 all wrap l_2.F(ModelSerializer106), and 13 and 14 both wrap
     * ModelSerializer113 directly.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return new c_2(ModelSerializer15.INSTANCE);
            }
            case 1: {
                return new c_2(ModelSerializer16.INSTANCE);
            }
            case 2: {
                return new c_2(ModelSerializer22.INSTANCE);
            }
            case 3: {
                return new c_2(ModelSerializer29.INSTANCE);
            }
            case 4: {
                return new c_2(ModelSerializer114.INSTANCE);
            }
            case 5: {
                // Kind 21 builds the same wrapper as this case, just as kinds 17 and 20 do for
                // ModelSerializer93.
                return new c_2(l_2.F(ModelSerializer76.INSTANCE));
            }
            case 6: {
                return new c_2(l_2.F(ModelSerializer56.INSTANCE));
            }
            case 7: {
                return new c_2(l_2.F(ModelSerializer106.INSTANCE));
            }
            case 8: {
                return new c_2(ModelSerializer55.INSTANCE);
            }
            case 9: {
                return new c_2(ModelSerializer48.INSTANCE);
            }
            case 10: {
                return new c_2(l_2.F(ModelSerializer70.INSTANCE));
            }
            case 11: {
                return new c_2(ModelSerializer102.INSTANCE);
            }
            case 12: {
                return new c_2(ModelSerializer110.INSTANCE);
            }
            case 13: {
                return new c_2(ModelSerializer113.INSTANCE);
            }
            case 14: {
                // The same serializer as kind 13, passed directly with no l_2.F step.
                return new c_2(ModelSerializer113.INSTANCE);
            }
            case 15: {
                return new c_2(l_2.F(ModelSerializer125.INSTANCE));
            }
            case 16: {
                return new c_2(ModelSerializer58.INSTANCE);
            }
            case 17: {
                return new c_2(l_2.F(ModelSerializer93.INSTANCE));
            }
            case 18: {
                return new c_2(l_2.F(ModelSerializer106.INSTANCE));
            }
            case 19: {
                return new c_2(l_2.F(ModelSerializer106.INSTANCE));
            }
            case 20: {
                return new c_2(l_2.F(ModelSerializer93.INSTANCE));
            }
            case 21: {
                return new c_2(l_2.F(ModelSerializer76.INSTANCE));
            }
            case 22: {
                return new c_2(l_2.F(ModelSerializer30.INSTANCE));
            }
            case 23: {
                return new c_2(ModelSerializer36.INSTANCE);
            }
            case 24: {
                return new c_2(ModelSerializer10.INSTANCE);
            }
            case 25: {
                return new c_2(l_2.F(ModelSerializer17.INSTANCE));
            }
            case 26: {
                return new c_2(l_2.F(ModelSerializer62.INSTANCE));
            }
            case 27: {
                return new c_2(l_2.F(ModelSerializer104.INSTANCE));
            }
            case 28: {
                return new c_2(ModelSerializer40.INSTANCE);
            }
        }
        // Fallback for any unmatched kind: for example, kind 29 or -1 skips every case and returns
        // c_2(l_2.F(ModelSerializer37)).
        return new c_2(l_2.F(ModelSerializer37.INSTANCE));
    }
}

/*
 * Extends a scroller base class with two behaviours, chosen by constructor. The constructor that
 * takes a CarouselLayoutManager sets mode 0, where b and c return 0 and f returns null. The
 * context-only constructor sets mode 1, which leaves b, c and f to the superclass and overrides d
 * to return 100 divided by the display's densityDpi.
 */
package app.carousel;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

import d3.u_2;

public final class CarouselSmoothScroller extends u_2 {

    public final int mode;

    public CarouselSmoothScroller(CarouselLayoutManager carouselLayoutManager, Context context) {
        super(context);
        this.mode = 0;
    }

    public CarouselSmoothScroller(Context context) {
        super(context);
        this.mode = 1;
    }

    @Override
    public final int b(View view, int preference) {
        switch (mode) {
            case 0:
                return 0;
            default:
                return super.b(view, preference);
        }
    }

    @Override
    public final int c(View view, int preference) {
        switch (mode) {
            case 0:
                return 0;
            default:
                return super.c(view, preference);
        }
    }

    @Override
    public final float d(DisplayMetrics displayMetrics) {
        switch (mode) {
            case 1:
                // Example: at 400 dpi this returns 0.25.
                return 100.0f / displayMetrics.densityDpi;
            default:
                return super.d(displayMetrics);
        }
    }

    @Override
    public final PointF f(int position) {
        switch (mode) {
            case 0:
                return null;
            default:
                return super.f(position);
        }
    }
}

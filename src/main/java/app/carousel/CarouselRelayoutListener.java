/*
 * Watches a view's layout changes. When its width or height differs from before, it posts a
 * KeylineRefresh for the stored carousel layout manager to the view's queue, so the refresh runs
 * later on the UI thread instead of inside the layout callback.
 */
package app.carousel;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselRelayoutListener implements View.OnLayoutChangeListener {

    public final CarouselLayoutManager carouselManager;

    public CarouselRelayoutListener(CarouselLayoutManager carouselManager) {
        this.carouselManager = carouselManager;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Nothing to do when the view kept its size
        if (right - left == oldRight - oldLeft && bottom - top == oldBottom - oldTop) {
            return;
        }
        view.post(new KeylineRefresh(17, carouselManager));
    }
}

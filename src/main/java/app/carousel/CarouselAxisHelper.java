/*
 * Supplies the parent edge coordinates of a carousel layout for one of two axis modes. It reads
 * size and padding from the wrapped CarouselLayoutManager on every call and caches nothing, so
 * results follow the manager's current dimensions. Mode 0 applies the left and right padding and
 * ignores the top and bottom padding. Any other mode does the reverse.
 */
package app.carousel;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselAxisHelper extends CarouselOrientationHelper {
    /**
     * Picks the case in each getter: 0 takes the first case, and any other value takes the default
     * case.
     */
    public final int mode;
    public final CarouselLayoutManager manager;

    @Override
    public final int getParentBottom() {
        switch (mode) {
            case 0:
                return this.manager.getHeight();
            default:
                // Example: a height of 800 and a bottom padding of 20 give 780.
                return this.manager.getHeight() - this.manager.getPaddingBottom();
        }
    }

    @Override
    public final int getParentLeft() {
        switch (mode) {
            case 0:
                return this.manager.getPaddingLeft();
            default:
                return 0;
        }
    }

    @Override
    public final int getParentRight() {
        switch (mode) {
            case 0:
                return this.manager.getWidth() - this.manager.getPaddingRight();
            default:
                return this.manager.getWidth();
        }
    }

    @Override
    public final int getParentStart() {
        switch (mode) {
            case 0:
                return 0;
            default:
                // For mode 1 the value is the full width only when the layout is right to left, and 0
                // otherwise.
                return this.manager.isHorizontal() && this.manager.getLayoutDirection() == 1 ? this.manager.getWidth() : 0;
        }
    }

    @Override
    public final int getParentTop() {

        switch (mode) {
            case 0:
                return 0;
            default:
                return this.manager.getPaddingTop();
        }
    }

    public CarouselAxisHelper(CarouselLayoutManager carouselLayoutManager, int mode) {
        // Mode 1 passes 0 as the first super argument, every other mode passes 1
        super(mode == 1 ? 0 : 1, 2);
        this.mode = mode;
        this.manager = carouselLayoutManager;
    }
}

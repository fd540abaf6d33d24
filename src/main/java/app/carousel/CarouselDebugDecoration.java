/*
 * Draws one debug line per entry in the item list across a carousel RecyclerView, using a magenta
 * paint whose stroke width is reloaded from a dimension resource on each call of b. For a
 * horizontal carousel it builds a mode 1 CarouselAxisHelper and draws a vertical line at x 0, from
 * the top padding to the height minus the bottom padding. Otherwise it uses mode 0 and draws a
 * horizontal line at y 0, from the left padding to the width minus the right padding.
 */
package app.carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.web2native.R;

import d3.E_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselDebugDecoration extends E_2 {
    public final Paint debugPaint = new Paint();
    /**
     * Wrapped as unmodifiable, so entries cannot be added through this reference.
     */
    public final List items = Collections.unmodifiableList(new ArrayList());

    public CarouselDebugDecoration() {
        this.debugPaint.setStrokeWidth(5.0f);
        this.debugPaint.setColor(Color.MAGENTA);
    }

    @Override // d3.E_2
    public final void b(Canvas canvas, RecyclerView recyclerView) {
        this.debugPaint.setStrokeWidth(recyclerView.getResources().getDimension(R.dimen.carousel_debug_keyline_width));
        for (CarouselDebugItem item : (List<CarouselDebugItem>) this.items) {
            item.getClass();
            this.debugPaint.setColor(ColorUtils.blendARGB(-65281, -16776961, 0.0f));
            // The layout manager is cast to CarouselLayoutManager, so a RecyclerView with any
            // other manager throws ClassCastException here.
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).isHorizontal()) {
                canvas.drawLine(0.0f, new CarouselAxisHelper((CarouselLayoutManager) recyclerView.getLayoutManager(), 1).getParentTop(), 0.0f, new CarouselAxisHelper((CarouselLayoutManager) recyclerView.getLayoutManager(), 1).getParentBottom(), this.debugPaint);
            } else {
                canvas.drawLine(new CarouselAxisHelper((CarouselLayoutManager) recyclerView.getLayoutManager(), 0).getParentLeft(), 0.0f, new CarouselAxisHelper((CarouselLayoutManager) recyclerView.getLayoutManager(), 0).getParentRight(), 0.0f, this.debugPaint);
            }
        }
    }
}

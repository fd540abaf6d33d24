package app.behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.offset.ViewOffsetHelper;

/**
 * Behavior that records where its child was laid out and keeps the child at that position.
 */
public abstract class ViewOffsetBehavior extends CoordinatorLayout.Behavior<View> {
    /**
     * Stays null until the first layout creates it.
     */
    public ViewOffsetHelper viewOffsetHelper;

    public ViewOffsetBehavior() {
    }


    /**
     * Lays the child out, records its top and left, then moves the child so its position matches
     * those recorded values. Returning true tells the parent that the child has already been laid
     * out.
     */
    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        // First let lay the child out
        layoutChild(parent, child, layoutDirection);

        // The helper is bound to the first child seen, and later layouts reuse it.
        if (this.viewOffsetHelper == null) {
            this.viewOffsetHelper = new ViewOffsetHelper(child);
        }
        ViewOffsetHelper helper = this.viewOffsetHelper;
        View view = (View) helper.view;
        helper.layoutTop = view.getTop();
        helper.layoutLeft = view.getLeft();
        ViewOffsetHelper offsetHelper = this.viewOffsetHelper;
        View offsetView = (View) offsetHelper.view;
        // Offset the view to its recorded layout position
        offsetView.offsetTopAndBottom(0 - (offsetView.getTop() - offsetHelper.layoutTop));
        offsetView.offsetLeftAndRight(0 - (offsetView.getLeft() - offsetHelper.layoutLeft));
        return true;
    }

    /**
     * Subclasses can override this; the default defers to the parent's own child layout.
     */
    public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }
}

/*
 * Layout-change listener that converts a view's height from pixels to dp and reports it to the
 * controller's LayoutHeightState. If the view is visible and the resize state is true, it calls
 * setHeight. If the view is visible but the state is false, it only pushes the height into
 * heightFlow, and only when the controller has a heightListener. If the view is not visible, it
 * sets the height to 0. Mode 0 does all this only while the controller's childContainer exists and
 * has children; any other mode does it on every layout change.
 */
package app.web;

import androidx.compose.runtime.State;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.state.LayoutHeightState;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.webview.WebViewController;

public final class ViewportResizeListener implements View.OnLayoutChangeListener {
    public final Context context;
    public final WebViewController controller;
    public final State resizeEnabled;
    public final int mode;

    public ViewportResizeListener(Context context, WebViewController webViewController, State resizeEnabled, int mode) {
        this.mode = mode;
        this.context = context;
        this.controller = webViewController;
        this.resizeEnabled = resizeEnabled;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.mode) {
            case 0:
                // Example: 1200 px at density 2.5 gives 480 dp. The int cast truncates, so 1201 px
                // also gives 480.
                int heightDp = (int) (view.getHeight() / this.context.getResources().getDisplayMetrics().density);
                WebViewController webViewController = this.controller;
                ViewGroup viewGroup = webViewController.childContainer;
                LayoutHeightState heightState = webViewController.layoutState;
                // Mode 0 acts only while the child container holds at least one view.
                if ((viewGroup != null ? viewGroup.getChildCount() : 0) > 0) {
                    // Any visibility other than VISIBLE, including INVISIBLE and GONE, falls to
                    // the else branch and reports 0.
                    if (view.getVisibility() == View.VISIBLE) {
                        if (((Boolean) this.resizeEnabled.getValue()).booleanValue()) {
                            heightState.setHeight(heightDp);
                        } else {
                            WebViewController webViewController2 = this.controller;
                            // Without a heightListener, the new height is dropped instead of being
                            // written to the flow.
                            if (webViewController2.heightListener != null) {
                                MutableStateFlow heightFlow = heightState.heightFlow;
                                Integer boxedHeight = Integer.valueOf(heightDp);
                                // getClass here only throws if heightFlow is null.
                                heightFlow.getClass();
                                heightFlow.setValue(boxedHeight);
                            }
                        }
                    } else {
                        heightState.setHeight(0);
                    }
                }
                break;
            default:
                int heightDp2 = (int) (view.getHeight() / this.context.getResources().getDisplayMetrics().density);
                if (view.getVisibility() == View.VISIBLE) {
                    if (((Boolean) this.resizeEnabled.getValue()).booleanValue()) {
                        this.controller.layoutState.setHeight(heightDp2);
                    } else {
                        WebViewController webViewController3 = this.controller;
                        if (webViewController3.heightListener != null) {
                            MutableStateFlow heightFlow2 = webViewController3.layoutState.heightFlow;
                            Integer boxedHeight2 = Integer.valueOf(heightDp2);
                            heightFlow2.getClass();
                            heightFlow2.setValue(boxedHeight2);
                        }
                    }
                } else {
                    this.controller.layoutState.setHeight(0);
                }
                break;
        }
    }
}

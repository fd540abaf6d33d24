/*
 * Kotlin Function1 that styles the activity window according to its mode. Mode 0 receives Unit and
 * delegates to the owner's modern styling on API 30 and up, and to its legacy styling below that.
 * Any other mode receives a Boolean. When the value is true, it sets fullscreen and the given
 * system UI visibility, makes the status and navigation bars transparent, and on API 28 and up
 * lets content extend into short-edge display cutouts. Both modes return Unit.
 */
package app.webview;

import android.os.Build;
import android.view.WindowManager;

import com.web2native.MainActivity;

import app.display.CutoutCompat;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class StatusBarStyler implements Function1 {
    public final ShareDownloader owner;

    public StatusBarStyler(ShareDownloader shareDownloader, int i) {
        this.mode = i;
        this.owner = shareDownloader;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // The cast only checks that the argument is Unit. Its value is not used.
                kotlin.Unit unit = (kotlin.Unit) obj;
                if (Build.VERSION.SDK_INT >= 30) {
                    this.owner.applyModern();
                } else {
                    this.owner.applyLegacy();
                }
                return Unit.INSTANCE;
            default:
                // A false value leaves the window unchanged. This branch never undoes an earlier
                // fullscreen setup.
                if (((Boolean) obj).booleanValue()) {
                    MainActivity activity = this.owner.activity;
                    activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    activity.getWindow().getDecorView().setSystemUiVisibility(4102);
                    // The transparent colour comes from the platform resources, so the app under
                    // the bars shows through.
                    activity.getWindow().setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
                    activity.getWindow().setNavigationBarColor(activity.getResources().getColor(android.R.color.transparent));
                    if (Build.VERSION.SDK_INT >= 28) {
                        // Cutout modes require API 28, so on older versions the window keeps its
                        // default cutout handling.
                        CutoutCompat.applyShortEdges(activity.getWindow().getAttributes());
                    }
                }
                return Unit.INSTANCE;
        }
    }

    public final int mode;
}

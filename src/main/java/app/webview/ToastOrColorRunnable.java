/*
 * Runnable that acts on the activity according to its mode. Mode 0 shows a short toast with the
 * given text, or with a fixed waiting message when the text is null. Any other mode parses the
 * text as a colour and applies it to the navigation bar. A text that cannot be parsed, or is null,
 * is only logged.
 */
package app.webview;

import android.app.Activity;
import android.graphics.Color;
import android.widget.Toast;

import com.web2native.MainActivity;

public final class ToastOrColorRunnable implements Runnable {
    public final MainActivity activity;
    public final String text;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                Activity activity = this.activity;
                String str = this.text;
                if (str == null) {
                    // A null text falls back to this fixed message, so mode 0 always shows a
                    // toast.
                    str = "Please wait, downloading file to share..";
                }
                Toast.makeText(activity, str, Toast.LENGTH_SHORT).show();
                return;
            default:
                Activity activity2 = this.activity;
                String str2 = this.text;
                try {
                    // Color.parseColor accepts forms such as "#RRGGBB", "#AARRGGBB" or a colour
                    // name. Any other text throws, and the bar colour is left unchanged.
                    activity2.getWindow().setNavigationBarColor(Color.parseColor(str2));
                    return;
                } catch (Exception e) {
                    // The failure is printed and swallowed, so the caller never sees a bad colour.
                    e.printStackTrace();
                    return;
                }
        }
    }

    public final int mode;

    public ToastOrColorRunnable(MainActivity mainActivity, String str, int i) {
        this.mode = i;
        this.activity = mainActivity;
        this.text = str;
    }
}

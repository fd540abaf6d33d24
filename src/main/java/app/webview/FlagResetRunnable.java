/*
 * Runnable that clears one of the two pending flags on a FlagHolder: mode 0 clears the first, and
 * any other mode clears the second.
 */
package app.webview;

public final class FlagResetRunnable implements Runnable {
    public final FlagHolder target;

    @Override // java.lang.Runnable
    public final void run() {
        // Only the value 0 is special. Every other mode clears secondPending.
        switch (this.mode) {
            case 0:
                this.target.firstPending = false;
                return;
            default:
                this.target.secondPending = false;
                return;
        }
    }

    public final int mode;

    public FlagResetRunnable(FlagHolder flagHolder, int i) {
        this.mode = i;
        this.target = flagHolder;
    }
}

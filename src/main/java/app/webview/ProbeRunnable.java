/*
 * Runnable that checks the host's delegate: in each mode it calls getClass on the delegate. That
 * throws NullPointerException when the delegate is null and has no other effect.
 */
package app.webview;

public final class ProbeRunnable implements Runnable {
    public final ProbeHost owner;

    public ProbeRunnable(ProbeHost probeHost, String str, int i) {
        this.mode = i;
        this.owner = probeHost;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both modes run the same call, so the mode given at construction does not change the
        // result.
        switch (this.mode) {
            case 0:
                this.owner.delegate.getClass();
                return;
            default:
                this.owner.delegate.getClass();
                return;
        }
    }

    public final int mode;
}

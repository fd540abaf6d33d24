/*
 * Abstract base for services that carries one shared constant, DEFAULT_FLAGS, which the static
 * block sets to zero.
 */
package app.webview;

import android.app.Service;

public abstract class BaseService extends Service {
    public final static int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }
}

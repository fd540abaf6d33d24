/*
 * Suspend lambda that opens a connection to a fixed URL and returns its input stream. It adds a
 * cookie header and a User-Agent header only when each value is non-null and not blank. Running it
 * performs the blocking network request on whatever dispatcher launches the coroutine. Any
 * failure, such as an IOException, is rethrown unchanged. The caller gets the open stream and is
 * responsible for closing it.
 */
package app.webview;

import java.net.URL;
import java.net.URLConnection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;
import kotlin.Unit;

public final class FetchStreamCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String cookie;
    public final String userAgent;
    public final URL url;

    public FetchStreamCoroutine(URL url, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.url = url;
        this.cookie = str;
        this.userAgent = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored. Each new instance copies the URL, cookie and user agent
        // from this one.
        return new FetchStreamCoroutine(this.url, this.cookie, this.userAgent, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchStreamCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            // Opening the connection only prepares the request, so request properties can still be
            // set before the connection is made.
            URLConnection openConnection = this.url.openConnection();
            String str = this.cookie;
            // Blank values such as "" or "  " are treated like null, and no header is sent for
            // them.
            if (str != null && !StringsKt.isBlank(str)) {
                openConnection.setRequestProperty("cookie", str);
            }
            String str2 = this.userAgent;
            if (str2 != null && !StringsKt.isBlank(str2)) {
                openConnection.setRequestProperty("User-Agent", str2);
            }
            // Reading the input stream makes the actual connection. For HTTP connections, an error
            // status makes this call throw an IOException instead of returning a stream.
            return openConnection.getInputStream();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Lets checked exceptions from I/O leave invokeSuspend without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

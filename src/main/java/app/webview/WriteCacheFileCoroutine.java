/*
 * Suspend lambda that writes a byte array to a named file in the activity's cache directory and
 * returns that File. An existing file with the same name is overwritten. If writing fails with an
 * IOException, the error is printed and the result is null. The write is blocking and runs on
 * whatever dispatcher launches the coroutine.
 */
package app.webview;

import com.web2native.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class WriteCacheFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final byte[] data;
    public final String fileName;

    public WriteCacheFileCoroutine(MainActivity mainActivity, String str, byte[] bArr, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.fileName = str;
        this.data = bArr;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored. The new instance copies the activity, file name and data.
        return new WriteCacheFileCoroutine(this.activity, this.fileName, this.data, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WriteCacheFileCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            File file = new File(this.activity.getCacheDir(), this.fileName);
            // try-with-resources closes the stream even when the write throws, so the file handle
            // is released before the catch block runs.
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                // FileOutputStream opened without append mode truncates any existing file, so the
                // file ends up holding exactly these bytes.
                fileOutputStream.write(this.data);
            }
            // The File is returned only after the stream has been closed, so readers see the
            // complete contents.
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            // Callers have to check for null, which means the file may be missing or only partly
            // written.
            return null;
        }
    }
}

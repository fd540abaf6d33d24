/*
 * Date picker result handler that writes the chosen year, month and day into a shared Calendar. It
 * then reports a JSON object to the callback holding a success flag, the type tag, a date string
 * and the calendar's time in milliseconds. Checked exceptions from JSON building are rethrown
 * unchanged rather than wrapped.
 */
package app.webview;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

import org.json.JSONObject;

import app.dispatch.LambdaDispatcher;

public final class DatePickedListener implements DatePickerDialog.OnDateSetListener {
    public final Calendar calendar;
    public final LambdaDispatcher callback;

    public DatePickedListener(Calendar calendar, LambdaDispatcher lambdaDispatcher) {
        this.calendar = calendar;
        this.callback = lambdaDispatcher;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        try {
            // The calendar passed in is changed in place, so the caller's instance also ends up
            // holding the picked date.
            Calendar calendar = this.calendar;
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, day);
            JSONObject result = new JSONObject();
            result.put("success", true);
            result.put("type", "DATE_TIME_PICKER");
            // The month is one-based here (the picker's is zero-based); no padding is added.
            result.put("date", year + "-" + (month + 1) + "-" + day);
            // The hour, minute and seconds keep whatever the calendar held before, so the
            // timestamp carries that time of day on the new date.
            result.put("timestamp", String.valueOf(calendar.getTimeInMillis()));
            this.callback.invoke(result);
        } catch (Throwable undeclared$) {
            // JSONException is checked, and onDateSet cannot declare it. The generic helper throws
            // it as is, without a wrapper.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The type parameter is inferred as an unchecked exception at the call site, so the compiler
     * accepts throwing any Throwable without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

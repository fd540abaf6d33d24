/*
 * Time picker result handler that writes the chosen hour and minute into a shared Calendar. It
 * then reports a JSON object to the callback with a success flag, the type tag, the time as text
 * and the calendar's time in milliseconds. Checked exceptions from JSON building are rethrown
 * unchanged.
 */
package app.webview;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Calendar;

import org.json.JSONObject;

import app.dispatch.LambdaDispatcher;

public final class TimePickedListener implements TimePickerDialog.OnTimeSetListener {
    public final Calendar calendar;
    public final LambdaDispatcher callback;

    public TimePickedListener(Calendar calendar, LambdaDispatcher lambdaDispatcher) {
        this.calendar = calendar;
        this.callback = lambdaDispatcher;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePicker timePicker, int hour, int minute) {
        try {
            // The caller's calendar is changed in place. Its date fields stay as they were, so the
            // timestamp combines the earlier date with the new time.
            Calendar calendar = this.calendar;
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            JSONObject result = new JSONObject();
            result.put("success", true);
            result.put("type", "DATE_TIME_PICKER");
            // The text has no zero padding and uses the 24-hour hour: hour 9 and minute 5 give
            // "9:5", and hour 21 and minute 30 give "21:30".
            result.put("time", hour + ":" + minute);
            result.put("timestamp", String.valueOf(calendar.getTimeInMillis()));
            this.callback.invoke(result);
        } catch (Throwable undeclared$) {
            // The generic helper lets the checked JSONException leave this method without being
            // declared or wrapped.
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

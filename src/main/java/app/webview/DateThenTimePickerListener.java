/*
 * First step of a date-then-time flow. Choosing a date stores year, month and day in the shared
 * calendar and then opens a time picker. That picker starts from the calendar's current hour and
 * minute and uses the owner's context and the TimePickerDialog theme. Its DateTimeSetListener
 * receives the same calendar, the callback and the picked date parts, so the final result combines
 * both choices.
 */
package app.webview;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

import com.web2native.R;

import app.dispatch.LambdaDispatcher;

public final class DateThenTimePickerListener implements DatePickerDialog.OnDateSetListener {
    public final Calendar calendar;
    public final DateTimePicker owner;
    public final LambdaDispatcher callback;

    public DateThenTimePickerListener(Calendar calendar, DateTimePicker dateTimePicker, LambdaDispatcher lambdaDispatcher) {
        this.calendar = calendar;
        this.owner = dateTimePicker;
        this.callback = lambdaDispatcher;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        Calendar calendar = this.calendar;
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        // The hour and minute are read after the date is set, so the time picker opens on the time
        // the calendar already held.
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // The final false selects the 12-hour clock. The date parts are passed on so the next
        // listener can use them together with the picked time.
        TimePickerDialog timePickerDialog = new TimePickerDialog(this.owner.context, R.style.TimePickerDialogTheme, new DateTimeSetListener(calendar, this.callback, year, month, day), hour, minute, false);
        timePickerDialog.show();
    }
}

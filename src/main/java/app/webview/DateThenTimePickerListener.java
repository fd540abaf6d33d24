package app.webview;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

import app.dispatch.LambdaDispatcher;

/**
 * First step of a two-step pick. It saves the date and then opens a time picker seeded with the
 * calendar's current hour and minute.
 */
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
        calendar.set(1, year);
        calendar.set(2, month);
        calendar.set(5, day);
        int hour = calendar.get(11);
        int minute = calendar.get(12);
        // The picked date values are handed on so the time step can include them in its report.
        TimePickerDialog timePickerDialog = new TimePickerDialog(this.owner.context, 2131951921, new DateTimeSetListener(calendar, this.callback, year, month, day), hour, minute, false);
        timePickerDialog.show();
    }
}

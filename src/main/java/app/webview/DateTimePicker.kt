package app.webview

import android.app.TimePickerDialog
import android.content.Context
import android.widget.TimePicker
import app.dispatch.LambdaDispatcher
import org.json.JSONObject
import java.util.Calendar

/** Picks a date and then a time for the page, in dialogs shown in its context. */
class DateTimePicker(@JvmField val context: Context)

/** Second step of a two-step pick: sets the time on the calendar and reports the date and time as JSON. */
class DateTimeSetListener(
    private val calendar: Calendar,
    private val callback: LambdaDispatcher,
    private val year: Int,
    private val month: Int,
    private val day: Int
) : TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(view: TimePicker?, hour: Int, minute: Int) {
        // Only hour and minute are set here. The calendar must already hold the chosen date for
        // the timestamp to match.
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        val result = JSONObject()
        result.put("success", true)
        result.put("type", "DATE_TIME_PICKER")
        // Calendar months start at 0, so month 0 is written as 1. No part is zero-padded, so 9:05
        // comes out as "9:5".
        result.put("date", "$year-${month + 1}-$day")
        result.put("time", "$hour:$minute")
        // The timestamp is milliseconds since the epoch, sent as a string.
        result.put("timestamp", calendar.timeInMillis.toString())
        callback.invoke(result)
    }
}

package com.cytezo.candidate.utils

import android.app.Activity
import android.app.DatePickerDialog
import com.cytezo.candidate.features.profile.view.interfaces.DateSelectionListener
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.roundToLong

/**
 * Date helpers shared by the screens.
 *
 * Server strings are UTC instants in SystemUtils.DATE_FORMAT ("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").
 * Reading is lenient: the milliseconds and the 'Z' may be missing, and a longer fraction is cut to
 * milliseconds. Everything shown on screen is in the device's time zone; profile dates are shown
 * as [UI_DATE_FORMAT].
 */
object DateTimeUtility {

    /** The form of the date fields on the profile screens, e.g. "01/25/2020". */
    private const val UI_DATE_FORMAT = "MM/dd/yyyy"

    /** Read as UTC, tried in this order; each must match the whole string. */
    private val SERVER_PARSE_FORMATS = arrayOf(
        SystemUtils.DATE_FORMAT,
        "yyyy-MM-dd'T'HH:mm:ss'Z'",
        "yyyy-MM-dd'T'HH:mm:ss.SSS",
        "yyyy-MM-dd'T'HH:mm:ss"
    )

    private val LONG_FRACTION = Regex("\\.(\\d{3})\\d+")

    private fun format(pattern: String, utc: Boolean = false): SimpleDateFormat {
        val sdf = SimpleDateFormat(pattern, Locale.US)
        if (utc) sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf
    }

    /** Null when [text] doesn't match [sdf] entirely. */
    private fun parseWhole(sdf: SimpleDateFormat, text: String): Date? {
        sdf.isLenient = false
        val position = ParsePosition(0)
        val date = sdf.parse(text, position)
        return if (date != null && position.index == text.length) date else null
    }

    /**
     * Reads a server string as UTC, or a bare "yyyy-MM-dd" as that local day; null for null, blank
     * or unreadable text.
     */
    private fun parseServerDate(text: String?): Date? {
        if (text.isNullOrBlank()) return null
        val trimmed = text.trim().replace(LONG_FRACTION, ".$1")
        for (pattern in SERVER_PARSE_FORMATS) {
            parseWhole(format(pattern, true), trimmed)?.let { return it }
        }
        return parseWhole(format("yyyy-MM-dd"), trimmed)
    }

    /** Reads a UI date (local midnight), else a server string. */
    private fun parseAnyDate(text: String?): Date? {
        if (text.isNullOrBlank()) return null
        return parseWhole(format(UI_DATE_FORMAT), text.trim()) ?: parseServerDate(text)
    }

    private fun formatLocal(date: Date?, pattern: String): String? {
        return date?.let { format(pattern).format(it) }
    }

    //region server strings to dates

    fun StringDateToDate(strDate: String?): Date? = parseServerDate(strDate)

    fun StringDateToDateFormat(strDate: String?): Date? = parseServerDate(strDate)

    fun stringToDateSafe(strDate: String?): Date? = parseServerDate(strDate)

    fun getDate(strDate: String?): Date? = parseServerDate(strDate)

    /**
     * Reads a UI date ("MM/dd/yyyy") or a server string, as the profile keeps either in its
     * fields.
     */
    fun getDateFromShortTime(strDate: String?): Date? = parseAnyDate(strDate)

    //endregion

    //region dates to server strings

    /** The date as a UTC server string; null for a null date. */
    fun getStringFromDateTime(date: Date?): String? {
        return date?.let { format(SystemUtils.DATE_FORMAT, true).format(it) }
    }

    fun getUTCString(date: Date?): String? = getStringFromDateTime(date)

    /**
     * Server stamps without a zone are UTC: gives the stamp in full server form, or null when it
     * can't be read.
     */
    fun getRecomandedTimeZoneDateTime(strDate: String?): String? {
        return getStringFromDateTime(parseServerDate(strDate))
    }

    //endregion

    //region UI dates of the profile

    /** Server string (or UI date) to "MM/dd/yyyy" in local time; null when unreadable. */
    fun getFormattedDateToUI(strDate: String?): String? {
        return formatLocal(parseAnyDate(strDate), UI_DATE_FORMAT)
    }

    /** "MM/dd/yyyy" (local midnight) to a server string; null when unreadable. */
    fun getUIDateToServerDate(uiDate: String?): String? {
        return getStringFromDateTime(parseAnyDate(uiDate))
    }

    fun getServerFormatFromUiFormat(uiDate: String?): String? = getUIDateToServerDate(uiDate)

    /**
     * Whole local days from [startDate] to [endDate]: positive when the end is later, 0 on the same
     * day or when either date can't be read, negative when the end is earlier.
     */
    fun getDiffDays(startDate: String?, endDate: String?): Long {
        val start = parseAnyDate(startDate) ?: return 0L
        val end = parseAnyDate(endDate) ?: return 0L
        val startDay = startOfDay(start)
        val endDay = startOfDay(end)
        // Rounded, so a day that is 23 or 25 hours long across a DST change still counts as one.
        return ((endDay - startDay).toDouble() / TimeUnit.DAYS.toMillis(1)).roundToLong()
    }

    private fun startOfDay(date: Date): Long {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    /**
     * Opens a date picker on [calendar]'s date. A picked date reaches [listener] as a copy of
     * [calendar] with that date (time of day unchanged); cancelling calls nothing.
     */
    fun showDatePicker(activity: Activity, calendar: Calendar, listener: DateSelectionListener) {
        DatePickerDialog(
            activity,
            { _, year, month, dayOfMonth ->
                val picked = calendar.clone() as Calendar
                picked.set(year, month, dayOfMonth)
                listener.onDateSelected(picked)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    //endregion

    //region display formats (local time)

    /** Server string to "MM/dd/yyyy"; null when unreadable. */
    fun getFormattedDateMMDDYYYY(strDate: String?): String? {
        return formatLocal(parseServerDate(strDate), UI_DATE_FORMAT)
    }

    /** Server string to "MMM-dd-yyyy", e.g. "Jan-25-2020", which callers split on "-". */
    fun getCustomDate(strDate: String?): String? {
        return formatLocal(parseServerDate(strDate), "MMM-dd-yyyy")
    }

    /** Server string to "MMM dd, yyyy hh:mm a", e.g. "Jan 25, 2020 03:30 PM"; "" when unreadable. */
    fun formatToMMMsDDcsYYYYTime(strDate: String): String {
        return formatLocal(parseServerDate(strDate), "MMM dd, yyyy hh:mm a").orEmpty()
    }

    /** The date in [pattern] (English names); null for a null date. */
    fun getDateInRequiredFormat(date: Date?, pattern: String): String? = formatLocal(date, pattern)

    /** "hh:mm a", e.g. "03:30 PM"; "" for a null date. */
    fun getTimeFromDate(date: Date?): String = formatLocal(date, "hh:mm a").orEmpty()

    /** Local calendar day as "yyyy-MM-dd"; used to group slots by day. */
    fun dateToLocalString(date: Date?): String? = formatLocal(date, "yyyy-MM-dd")

    /** "MM/dd/yyyy"; "" for a null date. */
    fun dateToLocalStringUSFormat(date: Date?): String = formatLocal(date, UI_DATE_FORMAT).orEmpty()

    /** Day of the month, "01" to "31". */
    fun getDayDate(date: Date): String = format("dd").format(date)

    /** Short month name, e.g. "Jan". */
    fun getMonthNameFromDate(date: Date): String = format("MMM").format(date)

    /**
     * Time from [date] to [now] as "Just now", "5 minutes ago", "1 hour ago", "3 days ago",
     * "2 months ago" or "1 year ago". A null date gives "", a future one "Just now".
     */
    fun getLapsedTime(date: Date?, now: Date): String {
        if (date == null) return ""
        val minutes = TimeUnit.MILLISECONDS.toMinutes(now.time - date.time)
        val hours = minutes / 60
        val days = hours / 24
        return when {
            minutes < 1 -> "Just now"
            minutes < 60 -> ago(minutes, "minute")
            hours < 24 -> ago(hours, "hour")
            days < 30 -> ago(days, "day")
            days < 365 -> ago(days / 30, "month")
            else -> ago(days / 365, "year")
        }
    }

    /** Same text as [getLapsedTime]; used by the older job list. */
    fun getAgoDate(date: Date?, now: Date): String = getLapsedTime(date, now)

    private fun ago(count: Long, unit: String): String {
        return if (count == 1L) "1 $unit ago" else "$count ${unit}s ago"
    }

    //endregion

    //region minutes and durations

    /** [date] plus [minutes]; a null date counts as now. */
    fun addMinutes(date: Date?, minutes: Int): Date {
        val calendar = Calendar.getInstance()
        if (date != null) calendar.time = date
        calendar.add(Calendar.MINUTE, minutes)
        return calendar.time
    }

    /** Whole minutes from [start] to [end]; 0 when either is null. */
    fun getDiffMins(end: Date?, start: Date?): Long {
        if (end == null || start == null) return 0L
        return TimeUnit.MILLISECONDS.toMinutes(end.time - start.time)
    }

    /** Pads an hour or minute count to two digits: "1" gives "01"; other text is kept. */
    fun getFormattedHoursOrMins(value: String): String {
        val number = value.trim().toIntOrNull() ?: return value
        return String.format(Locale.US, "%02d", number)
    }

    /**
     * Minutes as "hh:mm hrs", the form used for "h.mm" durations: 90 gives "01:30 hrs". Null
     * gives "".
     */
    fun convertMinutesToHours(minutes: Int?): String {
        if (minutes == null) return ""
        return getFormattedHoursOrMins((minutes / 60).toString()) + ":" +
                getFormattedHoursOrMins((minutes % 60).toString()) + " hrs"
    }

    //endregion
}

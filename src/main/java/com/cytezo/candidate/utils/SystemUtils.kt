/*
 * Static helpers for UI chores and date text: hiding the keyboard, reading the app's version name,
 * opening links, showing text that may hold HTML, and converting between Date and timestamp
 * strings. The date helpers share DATE_FORMAT, a pattern with milliseconds and a literal Z.
 * StringDateToDate parses that pattern in UTC and hands failures to nonUTCStringToDate, which also
 * accepts text without the fraction and the suffix. Each call builds its own SimpleDateFormat.
 */
package com.cytezo.candidate.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentActivity
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class SystemUtils {
    companion object {

        fun closeKeyboard(activity: Context?, view: View?) {
            val imm = activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            // A null view leaves the keyboard as it is. Flag 0 asks for no special hiding
            // behavior.
            if (view != null) imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
        /**
         * Returns this package's versionName, or an empty string when activity is null or the
         * package lookup fails.
         */
        fun getAppVersion(activity: Activity?): String {
            return if (activity != null) {
                try {
                    val pInfo = activity.packageManager.getPackageInfo(activity.packageName, 0)
                    pInfo.versionName

                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    ""
                }

            } else ""
        }
        /**
         * Returns an empty string for null, empty or unparseable input. Otherwise it rewrites the
         * time as a 12-hour clock with AM/PM, then month-day-year, so 14:05 becomes 02:05 PM.
         */
        fun getTimeDateFormat(timeStamp: String?): String? {
            if (timeStamp == null) return ""
            if (!TextUtils.isEmpty(timeStamp)) {
                try {
                    val sdfnewformat = SimpleDateFormat("hh:mm aa, MM-dd-yyyy", Locale.US)
                    // parse reads from the start and ignores any trailing text, so strings in
                    // DATE_FORMAT with milliseconds and Z are accepted too. The default time zone
                    // is used for both parse and format, so the clock time is unchanged.
                    val netDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(timeStamp)
                    return sdfnewformat.format(netDate!!)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    return ""
                }
            }
            return ""
        }
        fun getStringFromDateTime(date: Date?) : String? {
            if (date !== null) {
                // No time zone is set here, so the default zone is used, and the Z comes out as
                // literal text from the pattern.
                val sdf = SimpleDateFormat(DATE_FORMAT)
                return sdf.format(date)

            }else {
                return null
            }

        }
        fun StringDateToDate(StrDate: String?): Date? {
            if (StrDate !== null && StrDate != ""){
                val dateFormat = SimpleDateFormat(DATE_FORMAT)
                var convertedDate : Date? = null
                try {
                    // UTC makes the literal Z in the text mean what it says.
                    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                    convertedDate = dateFormat.parse(StrDate)
                } catch (e:ParseException) {
                  // On a parse failure, falls back to nonUTCStringToDate, which may still return
                  // null.
                  convertedDate = nonUTCStringToDate(StrDate);
                }
                return  convertedDate
            } else {
                return null
            }
        }
        fun nonUTCStringToDate(strDate:String?): Date? {
            if (strDate == null) return null
            var convertedDate : Date? = null
            val dateFormat = SimpleDateFormat(DATE_FORMAT)
            try {
                dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                convertedDate = dateFormat.parse(strDate)
                Log.d("time", "time:${convertedDate!!.toString()}")
            } catch (e:ParseException) {
                // The second pattern drops milliseconds and the Z suffix, and is also read as UTC.
                val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                try{
                    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                    convertedDate = dateFormat.parse(strDate)
                    Log.d("time", "time:${convertedDate!!.toString()}")
                }catch (e1 : ParseException) {
                    e1.printStackTrace()
                }

            }
            // Stays null when both patterns fail.
            return convertedDate
        }


        fun openUrlLink(activity: FragmentActivity, link: String?) {
            if (link != null) {
                val http = if (link.startsWith("http")) "" else "http://"
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(http + link)))
            } else {
                Toast.makeText(activity, "Link broken !", Toast.LENGTH_SHORT).show()
            }
        }
        fun showText(textView: TextView, text: String?){
            if (text !== null) {
                // Text is treated as HTML only if it holds one of these three markers. Any other
                // markup, such as a bare <b>, is shown as raw text. Null text leaves the view
                // unchanged.
                if (text.contains("<p>") || text.contains("<span>") || text.contains("<a href=")){
                    val textWithoutParagraph= HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    textView.text = textWithoutParagraph
                    // Runs after the text is set, because stripUnderlines reads the spans back
                    // from the view.
                    URLSpanNoUnderline.stripUnderlines(textView)
                }else {
                    textView.text = text
                }
            }
        }

        /**
         * Readable from anywhere but writable only inside this companion.
         */
        var DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
            private set
    }
}

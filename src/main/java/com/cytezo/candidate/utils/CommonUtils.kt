/*
 * Static helpers kept in the companion object, with no shared state apart from TAG. They turn an
 * "hours.minutes" duration string into total minutes, map interview type ids and match scores to
 * strings and colour resources, and hide the soft keyboard. They also copy a Graph-style user JSON
 * object into a Bundle, render HTML across platform versions, and wrap AESEncryption so that any
 * failure yields an empty string. Each method stands alone, and none needs another to be called
 * first.
 */
package com.cytezo.candidate.utils

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.util.Log
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.FragmentActivity

import com.cytezo.candidate.R
import com.cytezo.candidate.network.CsLogger

import java.net.MalformedURLException
import java.net.URL

import org.json.JSONException
import org.json.JSONObject

class CommonUtils {
    companion object {
        var TAG: String = CommonUtils::class.java.simpleName

        /**
         * Returns hours × 60 plus the minutes from getCustomDuration. For example, "2.30" gives
         * 2×60+30 = 150, and input without a dot takes the 30 fallback. A non-numeric hours part
         * throws NumberFormatException, because nothing here catches it.
         */
        fun getMinutesFromDuration(duration: String) : Int {
             val list = getCustomDuration(duration)
            return if(!list.isNullOrEmpty() && list.size > 1) {
                (list[0] * 60) +list[1]
            } else{
                30
            }
        }

        /**
         * Splits at the dots and uses only the first two pieces. A fraction longer than two digits
         * is first rounded to one digit: "1.250" → round(0.250×10) = 3 → "3" → 30 minutes. Null or
         * dot-free input gives an empty list.
         */
        private fun getCustomDuration(duration: String?): ArrayList<Int> {
            val hoursAndMinutes = ArrayList<Int>()
            if (null != duration && duration.contains(".")) {
                var hrs: Int
                var mins: Int
                hrs = Integer.parseInt(duration.split(".").toTypedArray()[0])
                val minutesText = duration.split(".").toTypedArray()[1]
                val fraction = if (minutesText.length > 2) Math.round("0.$minutesText".toDouble() * 10).toString() else minutesText
                // The product is rounded, and a single digit counts as tens, so "1.5" means 1 h 50 min.
                mins = Math.round(("0.$fraction").toDouble() * 100).toInt()
                hoursAndMinutes.add(hrs)
                hoursAndMinutes.add(mins)
            }
            return hoursAndMinutes
        }


        /**
         * Ids 1, 2 and 3 each get their own string, and every other id shares the string used for
         * 3. The result is null only when activity is null.
         */
        fun getInterviewType(interviewTypeId: Int, activity: FragmentActivity?): String? {
            var type: String? = null

            if(null != activity){
                with(activity.resources){
                    when (interviewTypeId) {
                        2 -> {
                            type = this.getString(R.string.type_of_interview)
                        }
                        1 -> {
                            type = this.getString(R.string.msg_video_interview)
                        }
                        3 -> {
                            type = this.getString(R.string.msg_telephonic)
                        }
                        else ->{
                            type = this.getString(R.string.msg_telephonic)
                        }
                    }
                }

            }
            return type
        }



        /**
         * Only null and "" fail this check, so a whitespace-only string counts as valid here but
         * as empty for isNullOrEmpty below.
         */
        fun String?.isValidString(): Boolean {
            return !(TextUtils.isEmpty(this))
        }

        /**
         * Needs the focused view's window token, so it does nothing when no view has focus. Any
         * exception is logged through CsLogger rather than thrown.
         */
        fun hideKeyboard(activity: Activity?) {
            if (activity != null) {
                try {
                    val view = activity.currentFocus
                    if (view != null) {
                        val imm =
                            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                } catch (e: Exception) {
                    CsLogger.logException(e)
                }
            }
        }

        /**
         * Returns null when "id" is missing, when reading any present optional key throws
         * JSONException (including a location without a nested "name"), or when the URL is
         * malformed, since that return null exits the whole method. Optional keys missing from the
         * JSON are left out of the Bundle.
         */
        fun getFacebookData(Object: JSONObject): Bundle? {
            return try {
                val bundle = Bundle()
                val id = Object.getString("id")
                val profile_pic: URL = try {
                    // The picture URL is built from the id alone, with fixed width and height
                    // parameters.
                    URL("https://graph.facebook.com/" + id + "/picture?width=200&height=150")
                } catch (e1: MalformedURLException)
                {
                    e1.printStackTrace()
                    return null
                }
                Log.i("profile_pic", profile_pic.toString() + "")
                bundle.putString("profile_pic", profile_pic.toString())
                bundle.putString("idFacebook", id)
                if (Object.has("first_name")) bundle.putString(
                    "first_name",
                    Object.getString("first_name")
                )
                if (Object.has("last_name")) bundle.putString(
                    "last_name",
                    Object.getString("last_name")
                )
                if (Object.has("email")) bundle.putString("email", Object.getString("email"))
                if (Object.has("gender")) bundle.putString("gender", Object.getString("gender"))
                if (Object.has("birthday")) bundle.putString(
                    "birthday",
                    Object.getString("birthday")
                )
                if (Object.has("location")) bundle.putString(
                    "location",
                    Object.getJSONObject("location").getString("name")
                )
                bundle
            } catch (e: JSONException) {
                Log.d(TAG, "Error parsing JSON")
                null
            }
        }

        fun String?.isNullOrEmpty(): Boolean {
            return (this == null || this.trim().isEmpty())
        }

        /**
         * From API 24 (N) on, the two-argument call with legacy mode is used; older versions take
         * the single-argument call, which the suppression covers.
         */
        @Suppress("DEPRECATION")
        fun setTextHTML(html: String): Spanned {
            val result: Spanned
            result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(html)
            }
            return result
        }

        /**
         * Any exception from AESEncryption is printed and turned into an empty string, the same
         * contract that decryptPwd follows.
         */
        fun encryptPwd(text: String?): String {
            return try {
                val encryptedPwd = AESEncryption().encryptPlainText(text)
                try { Log.d("TEST", "encrypted") } catch (ex: Exception) { ex.printStackTrace() }
                encryptedPwd
            } catch (ex: Exception) {
                ex.printStackTrace()
                ""
            }
        }

        fun decryptPwd(text: String?): String {
            return try {
                AESEncryption().decryptCipherText(text)
            } catch (ex: Exception) {
                ex.printStackTrace()
                ""
            }
        }

        /**
         * Three bands: up to 40 (negatives included), 41 to 75, and above 75. For example, 75
         * takes the middle colour and 76 the last.
         */
        fun getColorForScore(score: Int) :String
        {
            return when {
                score <= 40 -> "#f44d4d"
                score in 41..75 -> "#e4c60e"
                else -> "#2C921E"

            }
        }

        /**
         * Upper bounds are inclusive: 30.5 lands in the second band and 50.0 stays there. NaN
         * fails every comparison, so it takes the last resource.
         */
        fun getScoreMatchDisplay(score: Float): Int {
            return when {
                score <= 30 -> R.color.color_f44d4d
                score > 30 && score <= 50 -> R.color.color_e4c60e
                score > 50 && score <= 80 -> R.color.color_3EC82C
                else -> R.color.color_2C921E
            }
        }

    }
}

/*
 * Shows a dashboard card that greets the user by the first name in storage and shows overall
 * profile completion as styled percentage text and a meter. On every resume it shows a spinner and
 * hides the greeting, hint and button. It swaps them back in only when the data has a non-null
 * overallprofilestatus. If that value is missing, the spinner stays. Clicks either open an info
 * popup or log an event and then open Edit Profile.
 */
package com.cytezo.candidate.features.dashboard.view

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.cytezo.candidate.R
import com.cytezo.candidate.databinding.ProfileStatusCardBinding
import com.cytezo.candidate.features.base.BaseFragment
import com.cytezo.candidate.features.dashboard.model.DashBoardData
import com.cytezo.candidate.features.fcm.EventLogger
import com.cytezo.candidate.utils.NavigationUtils
import com.cytezo.candidate.utils.StorageUtils

class DashboardStatProfileFragment : BaseFragment,View.OnClickListener {

    private lateinit var binding: ProfileStatusCardBinding
    private var mData: DashBoardData? = null
    private var initialProgress: Float? = null

    constructor()

    constructor(data: DashBoardData?, innitialProgress: Float?) : this() {
        this.mData = data
        this.initialProgress = innitialProgress
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.dashboard_card_stat_profile, container, false) as ProfileStatusCardBinding
        binding.handler = this
        return binding.getRoot()
    }


    override fun onResume() {
        super.onResume()

        // Every literal "null" substring is removed, so a stored "null" becomes "" and the
        // greeting reads "Hi ,".
        var first_name = StorageUtils.fetchString("FIRST_NAME", "")

        if (first_name != null && first_name.contains("null")) {
            first_name = first_name.replace("null", "")
        }

        binding.tvName.setText("Hi " + first_name + ",")


        // This hidden state is set again on each resume. It remains only when mData or its status
        // is null.
        binding.progress.visibility = View.VISIBLE

        binding.tvName.visibility = View.GONE
        binding.tvHint.visibility = View.GONE
        binding.tvBtnUpdateProfile.visibility = View.GONE

        if (mData != null) {
            val overallProgressStatusPercentage = mData!!.overallprofilestatus
            if (overallProgressStatusPercentage != null) {
                showProgress(overallProgressStatusPercentage)
            }
        }
    }

    /**
     * The parameter hides the field of the same name, so the value used here is the overall status
     * from mData. A negative value leaves the text and meter unset, but the views shown above stay
     * visible.
     */
    private fun showProgress(initialProgress: Int) {
        binding.progress.visibility = View.GONE

        binding.tvName.visibility = View.VISIBLE
        binding.tvHint.visibility = View.VISIBLE
        binding.tvBtnUpdateProfile.visibility = View.VISIBLE

        if (initialProgress >= 0) {
            // The span covers exactly the digits, so the "%" keeps the default size. For example,
            // 100 makes "100%" with characters 0 to 3 at 25 px, 45 makes "45%" with characters 0
            // to 2 at 30 px, and 7 makes "7%" with characters 0 to 1 at 30 px. AbsoluteSizeSpan
            // with a single int measures in pixels.
            val ssBuilder = SpannableStringBuilder(initialProgress.toString() + "%")
            if (initialProgress > 99) {
                ssBuilder.setSpan(
                        AbsoluteSizeSpan(25), // size
                        0, // start
                        3, // end
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
            } else if (initialProgress > 9) {
                ssBuilder.setSpan(
                        AbsoluteSizeSpan(30), // size
                        0, // start
                        2, // end
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
            } else {
                ssBuilder.setSpan(
                        AbsoluteSizeSpan(30), // size
                        0, // start
                        1, // end
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
            binding.tvProfileProgress.text = ssBuilder

            // The meter gets the same percentage as a Float.
            binding.progressMeter.progress(initialProgress.toFloat())
        }
    }

    override fun onClick(v: View?) {
        if (v == binding.ivInfo) {
           showInfoPopUp()
        } else if (v == binding.tvBtnUpdateProfile) {
            // The event is logged only when a logger instance exists. Navigation to Edit Profile
            // happens either way.
            var logger: EventLogger? = EventLogger.getsInstance()
            if (logger != null) {
                logger!!.trackScreenEvent(
                        "Scr_Dashboard",
                        "Btn_Dash_UpdateProfile"
                )
            }
            NavigationUtils.openFeature(activity, "Edit Profile")
        }
    }

    /**
     * This builds a new popup on every tap, anchored below the info icon. Being focusable and
     * touchable outside lets a tap elsewhere close it.
     */
    private fun showInfoPopUp() {
        val popupWindow = PopupWindow(activity)
        val infoPopUpView = LayoutInflater.from(activity).inflate(R.layout.dashboard_pop_up_info, null)
        popupWindow.setContentView (infoPopUpView)
        popupWindow.width = WindowManager.LayoutParams.WRAP_CONTENT
        popupWindow.height = WindowManager.LayoutParams.WRAP_CONTENT
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        (infoPopUpView.findViewById(R.id.tvMsg) as TextView).text =  "Keep your profile up to date for system to keep recommending"+ " best matching jobs for you."

        // A BitmapDrawable with no bitmap gives the popup a background that draws nothing.
        popupWindow.setBackgroundDrawable(BitmapDrawable() as Drawable?)
        popupWindow.showAsDropDown(binding.ivInfo)
    }


}

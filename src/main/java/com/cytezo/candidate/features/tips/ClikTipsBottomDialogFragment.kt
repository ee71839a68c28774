/*
 * Shows a bottom-sheet tip whose picture, message and main button come from a one-letter tip type
 * set through setTipType before the sheet is shown. The type is saved to and restored from the
 * instance state under "tipType", so a recreated sheet shows the same tip. Once the view exists,
 * init fills the texts, loads the image and attaches the main button's action for that type. The
 * main button opens a profile or assessments screen. The close and later controls only log an
 * event and dismiss.
 */
package com.cytezo.candidate.features.tips

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.cytezo.candidate.R
import com.cytezo.candidate.databinding.BindClikTipsBottomDialog
import com.cytezo.candidate.features.fcm.EventLogger
import com.cytezo.candidate.utils.GlideApp
import com.cytezo.candidate.utils.NavigationUtils
import com.cytezo.candidate.utils.StorageUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ClikTipsBottomDialogFragment : BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Stays "" unless setTipType or a restored state sets it, and "" matches no branch in init.
     */
    private var mTipType = ""
    fun setTipType(tipType: String) {
        mTipType = tipType
    }

    private lateinit var mBinding: BindClikTipsBottomDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on recreation, when a saved bundle is present, and then replaces whatever
        // setTipType stored.
        savedInstanceState?.getString("tipType")?.let { mTipType = it }
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with the restore in onCreate; without it a recreated sheet would fall back to ""
        // and show blank texts.
        outState.putString("tipType", mTipType)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.cliktips_holder, container, false)
        // Exposes this fragment to the layout as its handler; onClick acts only on ivClose and
        // tvBtnLater.
        mBinding.handler = this
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init needs mBinding, so it can only run after onCreateView has inflated it.
        init()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning to the sheet logs the screen again.
        EventLogger.getsInstance()?.trackScreenName("Scr_BrowseAsses_PopUp")
    }

    /**
     * Chooses the picture, message, button label and main-button action from mTipType, then
     * applies them to the views in one place after the when.
     */
    private fun init() {
        var tipText = ""
        var buttonText = ""
        var imageId = R.drawable.tips_general
        // Stored first name with any literal "null" stripped out
        val name = StorageUtils.fetchString("FIRST_NAME", "")?.replace("null", "")
        mBinding.tvTitle.text = "Hi $name,"
        val args = HashMap<String, Any?>()
        // Passed only to the "Edit Profile" branches, so the target screen receives which tip led
        // there.
        args["toolTipType"] = mTipType
        // A type outside S, V, R, B, F and A leaves both texts empty, keeps the general image and
        // attaches no listener to the main button.
        when (mTipType) {
            "S" -> {
                imageId = R.drawable.tips_social
                tipText =
                    "Improve your visibility with companies by including relevant social links on your profile such as LinkedIn, GitHub, Stack Overflow, etc."
                buttonText = "Update Social Profile"
                mBinding.btnPositive.setOnClickListener {
                    NavigationUtils.openFeatureWithArguments(activity, "Edit Profile", args)
                    EventLogger.getsInstance()
                        ?.trackScreenEvent("Scr_BrowseAsses_PopUp", "Btn_BrowseAsses_Browse")

                    dismiss()
                }
            }
            "V" -> {
                imageId = R.drawable.tips_video
                tipText =
                    "Record your video profile to increase your chances of being hired by up to 200%."
                buttonText = "Record Video Profile"
                mBinding.btnPositive.setOnClickListener {
                    NavigationUtils.openFeatureWithArguments(activity, "Edit Profile", args)
                    EventLogger.getsInstance()
                        ?.trackScreenEvent("Scr_BrowseAsses_PopUp", "Btn_BrowseAsses_Browse")

                    dismiss()
                }
            }
            "R" -> {
                imageId = R.drawable.tips_resume
                tipText =
                    "Upload your resume to auto-fill your profile. CyteZo will do the rest for you!"
                buttonText = "Upload Resume"
                mBinding.btnPositive.setOnClickListener {
                    NavigationUtils.openFeatureWithArguments(activity, "Edit Profile", args)
                    EventLogger.getsInstance()
                        ?.trackScreenEvent("Scr_BrowseAsses_PopUp", "Btn_BrowseAsses_Browse")

                    dismiss()
                }
            }
            "B", "F" -> {
                tipText =
                    "Add relevant information, skills, and experience to make your profile stronger & improve job matches. Also increase your chances of connecting with employers."
                buttonText = "Update Profile"
                mBinding.btnPositive.setOnClickListener {
                    NavigationUtils.openFeatureWithArguments(activity, "Edit Profile", args)
                    EventLogger.getsInstance()
                        ?.trackScreenEvent("Scr_BrowseAsses_PopUp", "Btn_BrowseAsses_Browse")

                    dismiss()
                }
            }
            "A" -> {
                tipText =
                    "Show off your skills with assessments that can help give you an edge over the competition."
                buttonText = "Browse Assessments"
                imageId = R.drawable.tips_assessment
                mBinding.btnPositive.setOnClickListener {
                    // Unlike the other branches, this opens the feature without the toolTipType
                    // arguments.
                    NavigationUtils.openFeature(activity, "Assessments")
                    EventLogger.getsInstance()
                        ?.trackScreenEvent("Scr_BrowseAsses_PopUp", "Btn_BrowseAsses_Browse")

                    dismiss()
                }
            }
        }

        mBinding.tvMessage.text = tipText
        mBinding.btnPositive.text = buttonText

        // Glide loads the chosen drawable resource id and scales it to fit the image view.
        GlideApp.with(this).load(imageId).fitCenter().into(mBinding.ivTipImage)
    }

    override fun onClick(v: View?) {
        when (v) {
            // Compared by view identity, so any other clicked view is ignored.
            mBinding.ivClose, mBinding.tvBtnLater -> {
                EventLogger.getsInstance()
                    ?.trackScreenEvent("Scr_BrowseAsses_PopUp", "Btn_BrowseAsses_Later")

                dismiss()
            }
        }
    }
}

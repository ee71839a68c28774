/*
 * Shows a form that collects a recipient's name, designation, company, email and phone, validates
 * it, and asks ShareProfileViewModel to share the candidate profile with that recipient. Views are
 * bound in onCreateView; onViewCreated then wires the view model before attaching the click
 * listeners that use it. A valid Share tap shows a progress dialog, builds a ShareProfileRequest
 * and calls apiShareProfile. The observed shareProfileApiResult hides the progress dialog and
 * either toasts the error while staying open, or toasts the success and dismisses. Cancel uses the
 * info layout as a confirmation step when any field has text.
 */
package com.cytezo.candidate.features.profile.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.cytezo.candidate.R
import com.cytezo.candidate.features.profile.model.ShareProfileRequest
import com.cytezo.candidate.features.profile.viewmodel.ShareProfileViewModel
import com.cytezo.candidate.features.profile.viewmodel.ShareProfileViewModelFactory
import com.cytezo.candidate.features.selection.model.ResultDataGetList
import com.cytezo.candidate.utils.CustomProgressBar
import com.cytezo.candidate.utils.RegExPatterns

class ShareProfileDialog : DialogFragment() {
    /**
     * Late-initialised in setViewModel; any Share tap before that call would throw, so the call
     * order in onViewCreated matters.
     */
    private lateinit var dialogViewModel: ShareProfileViewModel
    private var etName: AppCompatEditText? = null
    private var etDesignation: AppCompatEditText? = null
    private var etCompanyName: AppCompatEditText? = null
    private var etEmailId: AppCompatEditText? = null
    private var etPhoneNo: AppCompatEditText? = null
    private var ivCloseBtn: ImageView? = null
    private var btnShare: TextView? = null
    private var btnCancel: TextView? = null
    private var scrollParent: ScrollView? = null
    private var layoutInfo: ConstraintLayout? = null
    private var tvGotIt: TextView? = null
    /**
     * Recreated each time the view is inflated; showProgressDialog shows it and hides it through
     * its dialog.
     */
    var progressBar: CustomProgressBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is built, for the no-title style and
        // DialogStyle to take effect.
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own background
        // is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        val view = inflater.inflate(R.layout.share_profile_fragment, container, false)
        etName = view.findViewById(R.id.etName)
        etDesignation = view.findViewById(R.id.etDesignation)
        etCompanyName = view.findViewById(R.id.etCompanyName)
        etEmailId = view.findViewById(R.id.etEmailId)
        etPhoneNo = view.findViewById(R.id.etPhoneNo)
        ivCloseBtn = view.findViewById(R.id.ivClose)
        btnShare = view.findViewById(R.id.btnConfirm)
        btnCancel = view.findViewById(R.id.btnCancel)
        scrollParent = view.findViewById(R.id.scrollParent)
        layoutInfo = view.findViewById(R.id.layoutInfo)
        tvGotIt = view.findViewById(R.id.tvGotIt)
        progressBar = CustomProgressBar()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model must be assigned before init attaches the Share listener that calls it.
        setViewModel()
        init()
    }

    private fun init() {
        // The close icon always dismisses at once, skipping the check that Cancel makes.
        ivCloseBtn?.setOnClickListener {
            this@ShareProfileDialog.dismiss()
        }

        btnCancel?.setOnClickListener {
            onCloseClicked()
        }

        // Hiding the info layout resets the Cancel flow, so the next Cancel with text entered
        // shows it again instead of dismissing.
        tvGotIt?.setOnClickListener {
            layoutInfo?.visibility = View.GONE
        }

        btnShare?.setOnClickListener {
            // If validation fails, no request is sent and no progress dialog is shown;
            // isInputValid has already marked the field.
            if (isInputValid()) {
                showProgressDialog(true)
                val request = ShareProfileRequest()
                // Values are copied as typed, without the trim that isInputValid applies before
                // its checks.
                request.name = etName?.text.toString()
                request.designation = etDesignation?.text.toString()
                request.companyName = etCompanyName?.text.toString()
                request.email = etEmailId?.text.toString()
                request.phone = etPhoneNo?.text.toString()
                request.url = "https://apps.example/candidateprofile/"
                dialogViewModel.apiShareProfile(request)
            }
        }
    }

    private fun setViewModel() {
        dialogViewModel = ViewModelProviders.of(this, ShareProfileViewModelFactory()).get(ShareProfileViewModel::class.java)
        // The observer is bound to this fragment, so results are only delivered while it is
        // started.
        dialogViewModel.shareProfileApiResult.observe(this, Observer { result: ResultDataGetList? ->
            if (result != null) {
                // When both messages are set, the error branch wins and the dialog stays open so
                // the user can retry.
                if (result.errorMsg != null) {
                    showProgressDialog(false)
                    onShareProfileFail(result.errorMsg!!)
                } else if (result.successMsg != null) {
                    this.showProgressDialog(false)
                    onShareProfileSuccess(result.successMsg!!)
                }
            }
        })
    }

    private fun onShareProfileSuccess(successMsg: String) {
        Toast.makeText(activity, successMsg, Toast.LENGTH_SHORT).show()
        this@ShareProfileDialog.dismiss()
    }

    private fun onShareProfileFail(errorMsg: String) {
        Toast.makeText(activity as Context?, errorMsg, Toast.LENGTH_SHORT).show()
    }

    private fun showProgressDialog(shouldShow: Boolean) {
        if (shouldShow) {
            // Uses the non-null context, so it must only be called while the fragment is attached.
            progressBar?.show(context!!, "Sharing Profile...")
        } else {
            progressBar?.dialog?.dismiss()
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one field at a time gets
     * an error and focus. Designation is never checked.
     */
    private fun isInputValid(): Boolean {
        val name: String = etName?.text.toString().trim()
        if (name.isEmpty()) {
            etName?.setError("Please enter a valid Name")
            etName?.requestFocus()
            return false
        }
        val companyName: String = etCompanyName?.text.toString().trim()
        if (companyName.isEmpty()) {
            etCompanyName?.setError("Please Enter Company Name")
            etCompanyName?.requestFocus()
            return false
        }
        val email: String = etEmailId?.text.toString().trim()
        if (email.isEmpty()) {
            etEmailId?.setError("Please Enter Email ID")
            etEmailId?.requestFocus()
            return false
        }
        // A non-empty email such as "abc" still fails here if it does not match the EMAIL_ADDRESS
        // pattern.
        if (!RegExPatterns.EMAIL_ADDRESS.matcher(email).matches()) {
            etEmailId?.setError("Please enter a valid Email ID")
            etEmailId?.requestFocus()
            return false
        }
        val phone: String = etPhoneNo?.text.toString().trim()
        // Phone is optional: "" passes, "12345" (length 5) fails, and any value of 10 or more
        // characters passes with no digit check.
        if (phone.isNotEmpty() && phone.length < 10) {
            etPhoneNo?.setError("Please enter a valid Phone Number")
            etPhoneNo?.requestFocus()
            return false
        }
        return true
    }

    // With any input entered, the first close shows the info layout; closing again while it is shown dismisses.
    private fun onCloseClicked() {
        // True when at least one of the five fields has non-blank text after trimming; a field
        // holding only spaces counts as empty.
        if ((!etName?.text.toString().trim()
                .isEmpty() || !etDesignation?.text.toString().trim()
                .isEmpty()
                    || !etCompanyName?.text.toString().trim()
                .isEmpty() || !etEmailId?.text.toString().trim()
                .isEmpty()
                    || !etPhoneNo?.text.toString().trim().isEmpty())
        ) {
            // The second Cancel while the info layout is visible is treated as confirmation and
            // discards the input.
            if (layoutInfo?.visibility == View.VISIBLE) {
                this@ShareProfileDialog.dismiss()
            } else {
                layoutInfo?.setVisibility(View.VISIBLE)
            }
        } else {
            this@ShareProfileDialog.dismiss()
        }
    }
}

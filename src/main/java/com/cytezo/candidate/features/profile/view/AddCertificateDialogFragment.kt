/*
 * Collects a certificate entry in a dialog and hands it to a callback as CertificateData. The
 * entry comes from typed fields, a spinner of master certificates loaded through a view model, and
 * issue and expiry dates picked from a date picker. onViewCreated builds the view model, wires the
 * date fields, registers the result observer and only then starts the fetch, so the result cannot
 * arrive before anything listens. The fetched list fills the spinner and a logo count hint, and
 * picking a spinner item records its master id, name and logo. On confirm the fields are checked
 * in a fixed order, then the text, selected logo and server-format dates are packed and passed on
 * before the dialog dismisses.
 */
package com.cytezo.candidate.features.profile.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.cytezo.candidate.R
import com.cytezo.candidate.databinding.AddCertificateFragmentBinding
import com.cytezo.candidate.features.base.BaseDialogFragment
import com.cytezo.candidate.features.profile.model.CertificateData
import com.cytezo.candidate.features.profile.model.CertificateMasterData
import com.cytezo.candidate.features.profile.model.CertificateMasterResponse
import com.cytezo.candidate.features.profile.view.interfaces.CertificateCallback
import com.cytezo.candidate.features.profile.view.interfaces.DateSelectionListener
import com.cytezo.candidate.features.profile.viewmodel.AddCertificateViewModel
import com.cytezo.candidate.features.profile.viewmodel.AddCertificateViewModelFactory
import com.cytezo.candidate.utils.DateTimeUtility

import java.util.ArrayList
import java.util.Calendar

/**
 * The defaults only serve a system rebuild, after which the dialog closes before any use.
 */
class AddCertificateDialogFragment(
    private val mActivity: Activity? = null,
    private val mCallback: CertificateCallback? = null
) : BaseDialogFragment(), View.OnClickListener {

    private lateinit var mBinding: AddCertificateFragmentBinding
    private lateinit var mViewModel: AddCertificateViewModel

    /**
     * Master list from the last fetch that returned a CertificateMasterResponse; the spinner
     * adapter and selection listener index into this same list.
     */
    private var mCertificatesList: ArrayList<CertificateMasterData>? = null
    /**
     * Holds only the non-empty logo URLs from the master list; only its size is read, for the hint
     * text.
     */
    private var mLogos: ArrayList<String>? = null

    /**
     * Server-format issue date, set only by the date picker callback; validation checks this
     * value, not the displayed text.
     */
    var mIssueDate: String? = null
    /**
     * Optional: never validated, so it stays null in the result if no expiry date was picked.
     */
    var mExpiryDate: String? = null
    /**
     * A fresh object built on each spinner selection; doConfirm reads only its logoUrl.
     */
    var mSelectedCertificate: CertificateMasterData? = null
    /**
     * Calendar from the last issue-date pick, reused so the picker reopens on the chosen date.
     */
    var mStartDateCalendar: Calendar? = null
    var mEndDateCalendar: Calendar? = null
    /**
     * Master id of the current spinner item, 0.0 until an item is selected; it becomes
     * CertificateData.id.
     */
    var masterId: Double = 0.0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog, not this call, adds the root view to its
        // window.
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.edit_profile_card_add_certificate,
            container,
            false
        )

        // The layout gets this fragment as its handler; onClick below tells the close and confirm
        // views apart.
        mBinding.setHandler(this)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When dismissIfRebuilt reports true, the method returns early, so no view model,
        // listeners or fetch are set up for the closing dialog.
        if (dismissIfRebuilt(savedInstanceState)) return

        mViewModel = ViewModelProviders.of(this, AddCertificateViewModelFactory())
            .get(AddCertificateViewModel::class.java)
        init()
        // An error message takes priority over a list, and a result with neither is treated as a
        // failure with generic text; null emissions are ignored.
        mViewModel.masterCertificateApiResult.observe(this, Observer {
            if (it == null) return@Observer
            val error = it.errorMsg
            val result = it.list
            if (error != null) {
                onFetchListFail(error)
            } else if (result != null) {
                onFetchListSuccess(result)
            } else {
                onFetchListFail("Could not fetch list")
            }
        })
        mViewModel.fetchMasterCertificatesApi()
    }

    /**
     * The response arrives untyped; if the cast fails, mCertificatesList keeps its previous value,
     * which is null on the first call, and nothing below runs.
     */
    private fun onFetchListSuccess(response: Any) {
        (response as? CertificateMasterResponse)?.apply {
            mCertificatesList = certificateMaster
        }
        // The certificates label lets the inner lambdas and the listener refer to the list instead
        // of the binding or listener receiver.
        mCertificatesList?.apply certificates@{
            mLogos = ArrayList()
            for (i in this) {
                // Null or empty logo URLs are skipped, so three certificates with one blank logo
                // give "2 Logos Found".
                i.logoUrl?.apply {
                    if (this.isNotEmpty()) {
                        mLogos?.add(this)
                    }
                }
            }
            // With no logos the hint text is left as the layout set it.
            if (!mLogos.isNullOrEmpty()) {
                mBinding.tvLogoHint.text = "${mLogos?.size} Logos Found"
            }


            mBinding.apply {
                // ArrayAdapter renders each CertificateMasterData through its toString().
                val adapter =
                    ArrayAdapter(
                        activity!!,
                        R.layout.edit_profile_spinner_textview_selected,
                        this@certificates
                    )
                adapter.setDropDownViewResource(R.layout.edit_profile_spinner_textview)
                spLogos.adapter = adapter
                spLogos.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        p0: AdapterView<*>?,
                        p1: View?,
                        p2: Int,
                        p3: Long
                    ) {
                        // Ignores positions past the end of the list, leaving the previous
                        // selection in place.
                        if (this@certificates.size > p2) {
                            masterId = this@certificates[p2].certificateMasterId
                            // Copies three fields instead of keeping a reference to the list
                            // element.
                            mSelectedCertificate = CertificateMasterData()
                            mSelectedCertificate?.apply {
                                logoUrl = this@certificates[p2].logoUrl
                                certificateMasterId = masterId
                                name = this@certificates[p2].name
                            }
                        }
                    }

                    override fun onNothingSelected(p0: AdapterView<*>?) {
                    }

                }
            }
        }
    }

    private fun onFetchListFail(text: String) {

    }

    private fun init() {

        mBinding.etIssueDate.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The picker opens on the last picked date if there is one. Otherwise it opens on
                // today, or on the date parsed from the displayed text once mIssueDate is set.
                var dateCalendar = mStartDateCalendar
                if (dateCalendar == null) {
                    dateCalendar = Calendar.getInstance()

                    if (mIssueDate.isNullOrEmpty()) {
                    } else {
                        // If parsing returns null, the calendar keeps the current time.
                        val d = DateTimeUtility.getDateFromShortTime(getTextView(mBinding.etIssueDate))
                        d?.apply { dateCalendar!!.time = d }
                    }
                }

                // Requires that an activity was passed to the constructor.
                DateTimeUtility.showDatePicker(
                    mActivity!!, dateCalendar!!,
                    object : DateSelectionListener {
                        override fun onDateSelected(calendar: Calendar?) {
                            calendar?.apply {
                                mStartDateCalendar = calendar
                                // Both date errors are cleared whichever date is picked, since the
                                // error is shown only on the issue date.
                                mBinding.etIssueDateDummy.error = null
                                mBinding.etExpiryDateDummy.error = null
                                // The picked time becomes a string and then UI format for display.
                                // That same UI string is converted back to server format for
                                // mIssueDate, so the shown and stored dates come from one value.
                                val dateStr = DateTimeUtility.getFormattedDateToUI(
                                    DateTimeUtility.getStringFromDateTime(
                                        time
                                    )
                                )
                                mBinding.etIssueDate.text = dateStr
                                mIssueDate = DateTimeUtility.getUIDateToServerDate(dateStr)
                            }
                        }
                    }
                )
            }
        })
        mBinding.etExpiryDate.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // Mirrors the issue-date flow, using mEndDateCalendar and mExpiryDate.
                var dateCalendar = mEndDateCalendar
                if (dateCalendar == null) {
                    dateCalendar = Calendar.getInstance()

                    if (mExpiryDate.isNullOrEmpty()) {
                    } else {
                        val d =
                            DateTimeUtility.getDateFromShortTime(getTextView(mBinding.etExpiryDate))
                        d?.apply { dateCalendar!!.time = d }
                    }
                }

                DateTimeUtility.showDatePicker(
                    mActivity!!,
                    dateCalendar!!,
                    object : DateSelectionListener {
                        override fun onDateSelected(calendar: Calendar?) {
                            calendar?.apply {
                                mEndDateCalendar = calendar
                                mBinding.etIssueDateDummy.error = null
                                mBinding.etExpiryDateDummy.error = null
                                val dateStr = DateTimeUtility.getFormattedDateToUI(
                                    DateTimeUtility.getStringFromDateTime(
                                        time
                                    )
                                )
                                mBinding.etExpiryDate.text = dateStr
                                mExpiryDate = DateTimeUtility.getUIDateToServerDate(dateStr)
                            }
                        }
                    }
                )
            }
        })
    }

    /**
     * Matches by view identity, and any other view is ignored.
     */
    override fun onClick(p0: View?) {
        p0?.apply {
            when (this) {
                mBinding.ivClose -> {
                    doClose()
                }
                mBinding.btnConfirm -> {
                    if (dataIsValid()) {
                        doConfirm()
                    }
                }
            }
        }
    }

    /**
     * Checks the certificate name, then the organization, then the issue date, stopping at the
     * first failure so only one field shows an error and takes focus. Each later check clears the
     * error of the field before it, and the expiry date, credential ID and URL are optional.
     */
    private fun dataIsValid(): Boolean {
        var validData = true
        if (validData) {
            var name = getEditText(mBinding.etCertificateName)
            if (name.isNullOrEmpty()) {
                validData = false
                mBinding.etCertificateName.error = "Please Enter Certificate Name"
                mBinding.etCertificateName.requestFocus()
            }
        }
        if (validData) {
            var name = getEditText(mBinding.etOrganizationName)
            if (name.isNullOrEmpty()) {
                validData = false
                mBinding.etCertificateName.error = null
                mBinding.etOrganizationName.error = "Please Enter Organization Name"
                mBinding.etOrganizationName.requestFocus()
            }
        }
        if (validData) {
            if (mIssueDate.isNullOrEmpty()) {
                validData = false
                mBinding.etOrganizationName.error = null
                // The error is set on the dummy view, which is also what the date pickers clear.
                mBinding.etIssueDateDummy.error = "Please Enter Issue Date"
                mBinding.etIssueDateDummy.requestFocus()
            }
        }

        return validData
    }

    private fun doClose() {
        dismiss()
    }

    /**
     * Empty credential fields reach CertificateData as null through getEditText, and id is 0.0 if
     * no spinner item was selected.
     */
    private fun doConfirm() {

        val certificateData = CertificateData()
        certificateData.apply {
            id = masterId
            name = getEditText(mBinding.etCertificateName)
            organization = getEditText(mBinding.etOrganizationName)
            logoUrl = mSelectedCertificate?.logoUrl
            issuedDate = mIssueDate
            expiryDate = mExpiryDate
            serialNumber = getEditText(mBinding.etCredentialID)
            credentialURL = getEditText(mBinding.etCredentialUrl)
        }

        // The dialog closes even when no callback was supplied.
        mCallback?.onCertificateAdded(certificateData)
        doClose()
    }

    /**
     * Turns empty text into null so callers can test with isNullOrEmpty and parse only real text.
     */
    fun getTextView(view: AppCompatTextView): String? {
        val str = view.text.toString()
        return if (str.isEmpty()) null else str
    }

    /**
     * Same empty-to-null rule as getTextView, for editable fields.
     */
    private fun getEditText(editText: EditText): String? {
        val str = editText.text.toString()
        return if (str.isEmpty()) null else str
    }
}

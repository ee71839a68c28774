/*
 * Shows a dialog for editing job search filters: experience range, employment type, annual pay, a
 * seek-bar range and a list of chosen locations, all seeded from a FilterData passed in.
 * onViewCreated runs init, which fills the fields through populateUI and wires text watchers that
 * keep the hourly pay hint and the unit suffixes current. Taps are routed through onClick. Adding
 * a location launches PlacesAutoCompleteActivity, and onActivityResult appends the returned
 * address to mSelectedSkills. On confirm the pay fields are validated, then a request map and a
 * new FilterData are built and handed to the callback before the dialog dismisses.
 */
package com.cytezo.candidate.features.filter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil
import com.cytezo.candidate.R
import com.cytezo.candidate.databinding.FilterFragmentBinding
import com.cytezo.candidate.features.base.BaseDialogFragment
import com.cytezo.candidate.features.places.PlacesAutoCompleteActivity
import com.cytezo.candidate.features.search.view.adapters.SelectedSkillsListAdapter
import com.cytezo.candidate.features.search.view.interfaces.DeleteItemListener
import com.cytezo.candidate.utils.DecimalDigitsInputFilter
import com.cytezo.candidate.utils.TextDrawable
import com.cytezo.candidate.utils.afterTextChanged
import com.cytezo.candidate.utils.alerts.SnackBarUtils
import com.cytezo.candidate.views.range.RangeSeekBar
import kotlin.math.roundToInt

/**
 * Both constructor arguments have defaults, so the dialog can open with an empty FilterData and no
 * callback. With a null callback, a valid confirm only dismisses the dialog.
 */
class FilterDialogFragment(private val mFilter: FilterData = FilterData(), private val mCallback: FilterCallback? = null) : BaseDialogFragment(), View.OnClickListener, DeleteItemListener {

    private lateinit var mBinding: FilterFragmentBinding
    private var mSkillsAdapter: SelectedSkillsListAdapter? = null
    /**
     * Holds the chosen location addresses shown in rvSkills. populateUI may swap it for a copy of
     * the incoming list, so the adapter is kept current through updateSkillList and not through
     * the instance it was built with.
     */
    private var mSelectedSkills = ArrayList<String>()
    /**
     * The seek-bar bounds start from the filter, are overwritten by the range listener and by
     * doReset, and are read only by doConfirm.
     */
    private var mRangeMin = mFilter.rangeMin
    private var mRangeMax = mFilter.rangeMax
    /**
     * Tags the place picker launch so onActivityResult can pick out its result.
     */
    private val requestCodeLocation = 1003

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.filter_fragment, container, false)
        mBinding.handler = this
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the base class reports that the dialog was rebuilt from saved state, init is
        // skipped, so no fields or listeners are set up.
        if (dismissIfRebuilt(savedInstanceState)) return
        init()
    }

    private fun init() {
        // Experience fields get DecimalDigitsInputFilter(2, 2) and pay fields get (7, 2).
        // Assigning the array replaces any filters already on these views.
        mBinding.etExpMin.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(2, 2))
        mBinding.etExpMax.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(2, 2))
        mBinding.etPayMin.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(7, 2))
        mBinding.etPayMax.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(7, 2))

        mSkillsAdapter = SelectedSkillsListAdapter(this, mSelectedSkills)
        mBinding.rvSkills.adapter = mSkillsAdapter
        populateUI()
        mBinding.seekBarRange.setOnRangeSeekBarChangeListener(onRangeSeekBarValuesChanged())
        // The seek bar is positioned from the incoming filter and not from mRangeMin/mRangeMax,
        // which start with the same values.
        mBinding.seekBarRange.setMinMax(mFilter.rangeMin, mFilter.rangeMax)

        // Called once directly because populateUI filled the pay fields before the watchers below
        // were attached.
        updatePayRateMsg()
        mBinding.etPayMin.afterTextChanged { updatePayRateMsg() }
        mBinding.etPayMax.afterTextChanged { updatePayRateMsg() }

        mBinding.etExpMin.afterTextChanged { setSuffix(mBinding.etExpMin) }
        mBinding.etExpMax.afterTextChanged { setSuffix(mBinding.etExpMax) }
        mBinding.etPayMin.afterTextChanged { setSuffixYr(mBinding.etPayMin) }
        mBinding.etPayMax.afterTextChanged { setSuffixYr(mBinding.etPayMax) }

    }

    /**
     * Shows a " Yrs" text drawable at the end of an experience field while it has text and clears
     * it when the field is empty. A null editText does nothing.
     */
    private fun setSuffix(editText: AppCompatEditText?) {
        if (editText?.text.toString().isNotEmpty()){
            editText?.setCompoundDrawables(null, null, TextDrawable(editText,
                " Yrs", true, true), null)
        }else{
            editText?.setCompoundDrawables(null, null, null, null)
        }
    }

    /**
     * Same pattern for the pay fields, with a "yr" drawable built through TextDrawable's
     * two-argument form.
     */
    private fun setSuffixYr(editText: AppCompatEditText?) {
        if (editText?.text.toString().isNotEmpty()){
            editText?.setCompoundDrawables(
                null, null, TextDrawable(editText,
                    "yr"), null)
        }else{
            editText?.setCompoundDrawables(null, null, null, null)
        }
    }

    /**
     * Rebuilds the hint from both pay fields on each call. An empty or non-numeric field shows
     * $0/hr because getEquiPay falls back to 0.
     */
    private fun updatePayRateMsg() {
        val minPay = getStringFrom(mBinding.etPayMin)
        val maxPay = getStringFrom(mBinding.etPayMax)
        mBinding.tvPayHint.text = "Equivalent Pay Rate (Min): \$${getEquiPay(minPay)}/hr  " +
                "(Max): \$${getEquiPay(maxPay)}/hr"
    }

    // Converts an annual amount to an hourly rate based on 2000 hours a year
    private fun getEquiPay(payYear: String): Int {
        try {
            // Example: "100000" gives 100000 / 2000 = 50.0, rounded to 50, and "45500" gives
            // 22.75, rounded to 23. A parse failure on empty text lands in the catch.
            return (payYear.toDouble().div(2000)).roundToInt()
        } catch (e: Exception) {
            e.printStackTrace()
            return 0
        }
    }

    private fun onRangeSeekBarValuesChanged(): RangeSeekBar.OnRangeSeekBarChangeListener {
        return object : RangeSeekBar.OnRangeSeekBarChangeListener {
            override fun onRangeSeekBarValuesChanged(minValue: Double, maxValue: Double) {
                // The range is kept locally and only handed to the caller on confirm.
                mRangeMax = maxValue
                mRangeMin = minValue
            }
        }
    }

    /**
     * Compares the clicked view against the binding's views. The location icon and the location
     * hint text both open the picker.
     */
    override fun onClick(v: View?) {
        if (v == mBinding.ivClose) {
            doClose()
        } else if (v == mBinding.btnConfirm) {
            doConfirm()
        } else if (v == mBinding.btnConfirm) {
            doConfirm()
        } else if (v == mBinding.tvReset) {
            doReset()
        } else if (v == mBinding.ivAddLocation ||
            v == mBinding.tvAddLocationHint
        ) {
            doAddLocation()
        }
    }

    private fun doAddLocation() {
        // Uses the fragment's startActivityForResult, so the result comes back to this fragment's
        // onActivityResult tagged with requestCodeLocation.
        startActivityForResult(
            Intent(
                activity,
                PlacesAutoCompleteActivity::class.java
            ), requestCodeLocation
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestCodeLocation
            && resultCode == Activity.RESULT_OK
        ) {
            // A null intent or missing extras leaves addr null, and nothing is added. The address
            // is appended even if it is already in the list, so duplicates can occur.
            val extras = data?.extras
            val addr = extras?.getString("address", "")
            if (addr!=null) {
                mSelectedSkills.add(addr)
                // The adapter is rebuilt on the current list, and then updateSkillList pushes the
                // data and toggles visibility.
                mSkillsAdapter = SelectedSkillsListAdapter(this, mSelectedSkills)
                mBinding.rvSkills.adapter = mSkillsAdapter
                updateSkillList()
            }
        }
    }

    private fun doReset() {
        // Reset restores the seek bar to fixed bounds of 60 and 100 rather than the incoming
        // filter's range. It then clears the text fields, the checkboxes and the locations.
        mRangeMin = 60.0
        mRangeMax = 100.0
        mBinding.seekBarRange.setMinMax(mRangeMin, mRangeMax)
        mBinding.etExpMin.setText(null)
        mBinding.etExpMax.setText(null)
        mBinding.cbContract.isChecked = false
        mBinding.cbFullTime.isChecked = false
        mBinding.etPayMin.setText(null)
        mBinding.etPayMax.setText(null)

        mSelectedSkills.clear()
        mSkillsAdapter = SelectedSkillsListAdapter(this, mSelectedSkills)
        mBinding.rvSkills.adapter = mSkillsAdapter
        updateSkillList()
    }

    private fun doConfirm() {
        // Employment type is checked first. If neither checkbox is ticked, only a snackbar is
        // shown and the pay fields are not validated.
        val employmentType = getEmploymentType()
        if (employmentType != null) {
            val input: HashMap<String, Any> = getInputUpdate()
            val rangeMin = mRangeMin
            val rangeMax = mRangeMax
            val paymin = getStringFrom(mBinding.etPayMin)
            val paymax = getStringFrom(mBinding.etPayMax)

            // Checks run in order and stop at the first failure; each one shows a snackbar and
            // focuses the offending field. Non-numeric text parses to -1, so a bad minimum fails
            // the range check and a bad maximum fails the below-1 check. Example: min 50000 with
            // max 40000 fails as min above max, and 50000 with 50000 fails as equal.
            if (paymin.isEmpty() && paymax.isEmpty()) {
                showError("Please enter expected annual salary", mBinding.etPayMin)
                return
            }
            if (paymin.isEmpty()) {
                showError("Please enter minimum expected salary", mBinding.etPayMin)
                return
            }
            if (getNumber(paymin) < 0 || getNumber(paymin) > 1000000) {
                showError("Annual Salary cannot be more than 1 Million", mBinding.etPayMin)
                return
            }
            if (paymax.isEmpty()) {
                showError("Please enter maximum expected salary", mBinding.etPayMax)
                return
            } else if (getNumber(paymax) < 1) {
                showError("Enter valid maximum expected salary", mBinding.etPayMax)
                return
            }
            if (getNumber(paymax) > 1000000) {
                showError("Annual Salary cannot be more than 1 Million", mBinding.etPayMax)
                return
            }
            if (getNumber(paymin) > getNumber(paymax)) {
                showError("Minimum value cannot be more than maximum", mBinding.etPayMin)
                return
            }
            if (getNumber(paymin) == getNumber(paymax)) {
                showError("Minimum & Maximum value cannot be same", mBinding.etPayMax)
                return
            }

            // Location and query keys come from the incoming filter through getInputUpdate.
            // payrate is the raw field text joined by a hyphen, for example "50000-80000".
            input["searchtype"] = "filter"
            input["employmentType"] = employmentType
            input["payrate"] = "${paymin}-${paymax}"

            val data = FilterData()
            data.rangeMin = rangeMin
            data.rangeMax = rangeMax
            // Empty or unparseable experience falls back through the -1 sentinel: an empty min
            // gives 0.0 and an empty max gives 50.0. Pay is already validated above, so its
            // defaults only guard the same sentinel.
            data.expMin = getDefaultValue(getNumber(getStringFrom(mBinding.etExpMin)), 0.0)
            data.expMax = getDefaultValue(getNumber(getStringFrom(mBinding.etExpMax)), 50.0)
            data.isFullTime = mBinding.cbFullTime.isChecked
            data.isContract = mBinding.cbContract.isChecked
            data.salaryMin = getDefaultValue(getNumber(getStringFrom(mBinding.etPayMin)), 0.0)
            data.salaryMax = getDefaultValue(getNumber(getStringFrom(mBinding.etPayMax)), 1000000.0)
            data.skillsList = mSelectedSkills
            // The callback runs before dismiss, so the caller gets the map and the FilterData
            // while the dialog is still showing.
            mCallback?.onFilterApplied(input, data)
            doClose()
        } else {
            val utils = SnackBarUtils()
            utils.showShortMessage(mBinding.btnConfirm, "Please select employment type")
        }
    }

    /**
     * The snackbar is anchored to the confirm button, and focus moves to the field the message
     * refers to.
     */
    private fun showError(errorMsg: String, field: AppCompatEditText) {
        val utils = SnackBarUtils()
        utils.showShortMessage(mBinding.btnConfirm, errorMsg)
        field.requestFocus()
    }

    // Returns -1.0 when the text is not a number
    private fun getNumber(doubleString: String): Double {
        try {
            return doubleString.toDouble()
        } catch (e: Exception) {

        }
        return -1.0
    }

    private fun doClose() {
        dismiss()
    }

    private fun getStringFrom(editText: AppCompatEditText): String = editText.text.toString()

    /**
     * Maps the two checkboxes to a one-item list: "Both" when both are checked, otherwise the
     * single checked type. When neither is checked it returns null, which doConfirm treats as no
     * selection.
     */
    private fun getEmploymentType(): ArrayList<String>? {
        var employmentType: String? =
            if (mBinding.cbFullTime.isChecked && mBinding.cbContract.isChecked) {
                "Both"
            } else if (mBinding.cbFullTime.isChecked) {
                "Full Time"
            } else if (mBinding.cbContract.isChecked) {
                "Contract"
            } else {
                null
            }
        if (employmentType != null) {
            var list = ArrayList<String>()
            list.add(employmentType)
            return list
        }
        return null
    }

    /**
     * Only non-null filter values are written, so unset fields keep their empty text, and doubles
     * render through toString, so 5.0 shows as "5.0". The skills list is copied into a new
     * ArrayList, so removals in this dialog leave mFilter.skillsList untouched.
     */
    private fun populateUI() {
        if (mFilter.expMin != null) {
            mBinding.etExpMin.setText(
                mFilter.expMin.toString()
            )
        }
        if (mFilter.expMax != null) {
            mBinding.etExpMax.setText(
                mFilter.expMax.toString()
            )
        }
        if (mFilter.isFullTime)
            mBinding.cbFullTime.isChecked = true
        if (mFilter.isContract)
            mBinding.cbContract.isChecked = true
        if (mFilter.salaryMin != null) {
            mBinding.etPayMin.setText(
                mFilter.salaryMin.toString()
            )
        }
        if (mFilter.salaryMax != null) {
            mBinding.etPayMax.setText(
                mFilter.salaryMax.toString()
            )
        }
        if (mFilter.skillsList != null) {
            mSelectedSkills = ArrayList(mFilter.skillsList!!)
        }
        updateSkillList()
    }

    /**
     * Carries location and sort settings over unchanged from the incoming filter. Missing text
     * values become empty strings, and missing coordinates fall back to fixed default latitude and
     * longitude values.
     */
    private fun getInputUpdate(): HashMap<String, Any> {
        val hashMap = HashMap<String, Any>()
        hashMap["city"] = mFilter.city ?: ""
        hashMap["country"] = mFilter.country ?: ""
        hashMap["lat"] = mFilter.lat ?: 37.09024
        hashMap["lng"] = mFilter.lng ?: -95.712891
        hashMap["location"] = mFilter.location ?: ""
        hashMap["query"] = mFilter.query ?: ""
        hashMap["sortby"] = mFilter.sortby
        return hashMap
    }

    override fun onItemDeleted(
        position: Int,
        selectedItem: String,
        skillList: ArrayList<String>?,
        type: Int?
    ) {
        // Removes by value rather than by the given position, and only the first matching entry.
        // The other parameters are ignored.
        if (mSelectedSkills.contains(selectedItem)) {
            mSelectedSkills.remove(selectedItem)
            updateSkillList()
        }
    }

    /**
     * updateData receives the current list on every call, which keeps the adapter in step even
     * after populateUI has replaced mSelectedSkills. An empty list hides the RecyclerView and
     * restores the "Add Locations" hint.
     */
    private fun updateSkillList() {
        mSkillsAdapter?.updateData(mSelectedSkills)
        if (mSelectedSkills.isEmpty()) {
            mBinding.tvAddLocationHint.hint = "Add Locations"
            mBinding.rvSkills.visibility = View.GONE
        } else {
            mBinding.tvAddLocationHint.hint = null
            mBinding.rvSkills.visibility = View.VISIBLE
        }
    }

    /**
     * Turns the -1.0 sentinel from getNumber into the given default. Any other value, including 0,
     * passes through unchanged.
     */
    private fun getDefaultValue(number: Double, def: Double): Double {
        if (number == -1.0)
            return def
        return number
    }
}

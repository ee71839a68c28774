/*
 * Drives an editable RecyclerView list of education entries and writes every edit straight back
 * into the UserProfileEducationDetail objects held in mEntries. Each row is bound through bindTo,
 * which fills in the title, two spinners, three date fields and three text fields. It then
 * attaches listeners that copy user input into mEntries at the bound position and remove the
 * matching numeric codes from that entry's errorFields. showErrorMsg turns an entry's error codes
 * into field errors and gives focus to at most one field. Spinner selections, picker calendars and
 * the focus flag live on the adapter, so all rows share them.
 */
package com.cytezo.candidate.features.profile.view.adapters

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cytezo.candidate.R
import com.cytezo.candidate.databinding.EditEducationListItem
import com.cytezo.candidate.features.profile.model.UserProfileEducationDetail
import com.cytezo.candidate.features.profile.view.interfaces.DateSelectionListener
import com.cytezo.candidate.features.profile.view.interfaces.DynamicItemClickListener
import com.cytezo.candidate.features.profile.view.viewholders.EditEducationHistoryViewHolder
import com.cytezo.candidate.utils.DateTimeUtility
import com.cytezo.candidate.utils.afterTextChanged

import java.util.Calendar

/**
 * mEntries is both the data source and the output: the adapter changes its elements in place.
 * mCallback may be null, in which case confirming a delete only closes the dialog.
 */
class EditEducationHistoryAdapter(
    private val activity: Activity,
    val mEntries: ArrayList<UserProfileEducationDetail>,
    private val mCallback: DynamicItemClickListener?
) : RecyclerView.Adapter<EditEducationHistoryViewHolder>() {

    /**
     * Option lists filled once in init. The same list objects back every row's ArrayAdapter, and
     * the selection listeners index into them by spinner position.
     */
    private var dropDownEntriesSchoolType = ArrayList<String>()
    private var dropDownEntriesDegreeType = ArrayList<String>()

    /**
     * Shared by all rows, not kept per row. Each bind overwrites it with the item's type, or with
     * an empty string when the item has none.
     */
    private var selectedSchool = ""
    private var selectedDegree = ""

    /**
     * Adapter-wide, not per row. Once a start date is picked in any row, this Calendar seeds the
     * start picker for every row, and a row's own startDate is read only while this is still null.
     * The end and degree calendars follow the same rule.
     */
    private var mStartDateCalendar: Calendar? = null
    private var mEndDateCalendar: Calendar? = null
    private var mDegreeDateCalendar: Calendar? = null

    /**
     * Set from outside this class. When true, the first error shown by showErrorMsg requests
     * focus.
     */
    var shouldRequestFocus: Boolean = false
    /**
     * Becomes true after the first focus request, and nothing in this class sets it back, so focus
     * is requested at most once per adapter instance.
     */
    private var mFocusChanged = false

    init {
        dropDownEntriesSchoolType.add("University")
        dropDownEntriesSchoolType.add("College")
        dropDownEntriesSchoolType.add("Community")
        dropDownEntriesSchoolType.add("Trade")
        dropDownEntriesSchoolType.add("Highschool")
        dropDownEntriesSchoolType.add("Secondary")
        dropDownEntriesSchoolType.add("Training")
        dropDownEntriesSchoolType.add("Unknown")

        dropDownEntriesDegreeType.add("Associate degree")
        dropDownEntriesDegreeType.add("Bachelor's degree")
        dropDownEntriesDegreeType.add("Master's degree")
        dropDownEntriesDegreeType.add("Doctoral degree")

        selectedSchool = ""
        selectedDegree = ""
    }

    override fun getItemCount(): Int {
        return mEntries.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditEducationHistoryViewHolder {

        val binding = EditEducationListItem.inflate(LayoutInflater.from(parent.context), parent, false)
        return EditEducationHistoryViewHolder(parent.context, binding)

    }

    /**
     * Delegates to the bindTo extension and passes the shared option lists, so each row builds its
     * spinners from the same entries.
     */
    override fun onBindViewHolder(holder: EditEducationHistoryViewHolder, position: Int) {
        if( mEntries != null ) {
            mEntries[position]?.let {
                holder.binding.bindTo(
                    it, position, mCallback,
                    dropDownEntriesSchoolType, dropDownEntriesDegreeType
                )
            }
        } else {
            holder.binding.bindTo(
                UserProfileEducationDetail(),
                position, mCallback,
                dropDownEntriesSchoolType, dropDownEntriesDegreeType
            )
        }
    }

    /**
     * Rebinds one row: it puts the item on the binding, then replaces the click, spinner and text
     * listeners. Every listener captures position and item at bind time, so its writes go to
     * mEntries[position] for the position this row had when it was bound.
     */
    fun EditEducationListItem.bindTo(
        item: UserProfileEducationDetail,
        position: Int,
        callback: DynamicItemClickListener?,
        schoolType: ArrayList<String>,
        degreeType: ArrayList<String>
    ) {
        this.education = item
        // Titles are 1-based: position 0 shows "Education History - 1".
        this.tvTitle.text = "Education History - ${position + 1}"

        ivDeleteItem.setOnClickListener { showDeleteWarning(callback, position) }

        // Must be set before populateSchoolTypeSpinner, whose selection loop compares against it.
        // A null type becomes an empty string, which matches no option.
        selectedSchool = item.schoolType ?: ""

        populateSchoolTypeSpinner(position, this, schoolType)

        // The same ordering rule applies to the degree spinner, which reads selectedDegree.
        selectedDegree = item.degreeType ?: ""

        populateDegreeTypeSpinner(position, this, degreeType)

        // Stored dates are converted for display here. On selection the reverse path,
        // getUIDateToServerDate, converts the shown text before it is written back.
        etStartDate.text = DateTimeUtility.getFormattedDateToUI(item.startDate)

        etEndDate.text = DateTimeUtility.getFormattedDateToUI(item.endDate)

        etDegreeDate.text = DateTimeUtility.getFormattedDateToUI(item.degreeDate)

        etStartDate.setOnClickListener {

            // Picker start point: the shared calendar if a start date was picked earlier;
            // otherwise today, replaced by the item's startDate when getDateFromShortTime parses
            // it.
            var dialogStartDateCalendar = mStartDateCalendar
            if( dialogStartDateCalendar == null ) {
                dialogStartDateCalendar = Calendar.getInstance()
                item.startDate?.let {
                    DateTimeUtility.getDateFromShortTime(it)?.let {
                        dialogStartDateCalendar!!.time = it
                    }
                }
            }

            DateTimeUtility.showDatePicker(
                activity, dialogStartDateCalendar!!,
                object : DateSelectionListener {
                    override fun onDateSelected(calendar: Calendar?) {

                        calendar?.let {
                            mStartDateCalendar = it
                            // Any date change clears both dummy error fields and all four date
                            // codes 26 to 29. A new start date can settle either the end date
                            // check or the degree date check.
                            etEndDateDummy.error = null
                            etDegreeDateDummy.error = null

                            // clear the date related error codes of this entry
                            resetErrorFields(position, 26)

                            resetErrorFields(position, 27)

                            resetErrorFields(position, 28)
                            resetErrorFields(position, 29)

                            // The picked time goes from Date to string to UI format for display.
                            // That UI string is then converted to server format for the entry, so
                            // the stored value comes from exactly what the user sees.
                            val selectedStartDate = DateTimeUtility.getFormattedDateToUI(
                                DateTimeUtility.getStringFromDateTime(it.time))

                            etStartDate.text = selectedStartDate

                            mEntries[position].startDate = DateTimeUtility.getUIDateToServerDate(selectedStartDate)

                        }

                    }
                })
        }

        etEndDate.setOnClickListener {

            var dialogEndDateCalendar = mEndDateCalendar

            if( dialogEndDateCalendar == null ) {
                dialogEndDateCalendar = Calendar.getInstance()

                item.endDate?.let {
                    DateTimeUtility.getDateFromShortTime(it)?.let {
                        dialogEndDateCalendar!!.time = it
                    }
                }
            }

            DateTimeUtility.showDatePicker(
                activity, dialogEndDateCalendar!!,
                object : DateSelectionListener {
                    override fun onDateSelected(calendar: Calendar?) {

                        calendar?.let {
                            // Same flow as the start picker: it clears both date errors and all
                            // four date codes, then updates endDate.
                            mEndDateCalendar = it
                            etEndDateDummy.error = null
                            etDegreeDateDummy.error = null

                            // clear the date related error codes of this entry
                            resetErrorFields(position, 26)

                            resetErrorFields(position, 27)
                            resetErrorFields(position, 28)
                            resetErrorFields(position, 29)

                            val selectedEndDate = DateTimeUtility.getFormattedDateToUI(
                                DateTimeUtility.getStringFromDateTime(it.time))

                            etEndDate.text = selectedEndDate

                            mEntries[position].endDate = DateTimeUtility.getUIDateToServerDate(selectedEndDate)
                        }

                    }
                })
        }

        etDegreeDate.setOnClickListener {

            var dialogDegreeDateCalendar = mDegreeDateCalendar

            if( dialogDegreeDateCalendar == null ) {
                dialogDegreeDateCalendar = Calendar.getInstance()

                item.degreeDate?.let {
                    DateTimeUtility.getDateFromShortTime(it)?.let {
                        dialogDegreeDateCalendar!!.time = it
                    }
                }
            }

            DateTimeUtility.showDatePicker(
                activity, dialogDegreeDateCalendar!!,
                object : DateSelectionListener {
                    override fun onDateSelected(calendar: Calendar?) {

                        calendar?.let {
                            // Same flow again for the degree date; the shared degree calendar is
                            // replaced by the picked one.
                            mDegreeDateCalendar = it
                            etEndDateDummy.error = null
                            etDegreeDateDummy.error = null

                            // clear the date related error codes of this entry
                            resetErrorFields(position, 26)

                            resetErrorFields(position, 27)
                            resetErrorFields(position, 28)
                            resetErrorFields(position, 29)

                            val selectedDegreeDate = DateTimeUtility.getFormattedDateToUI(
                                DateTimeUtility.getStringFromDateTime(it.time))
                            etDegreeDate.text = selectedDegreeDate

                            mEntries[position].degreeDate = DateTimeUtility.getUIDateToServerDate(selectedDegreeDate)
                        }

                    }
                })
        }

        etSchoolName.afterTextChanged {
            // Compares by identity with the binding's current education. A listener captured for
            // an earlier item returns early once this binding holds a different object, so text
            // shown for one entry is never copied into another.
            if (education !== item) return@afterTextChanged

            mEntries[position].schoolName = it

            // Typing removes code 22 (school name) from this entry, so a later rebind no longer
            // shows that error.
            resetErrorFields(position, 22)
        }

        etDegreeName.afterTextChanged {
            if (education !== item) return@afterTextChanged

            mEntries[position].degreeName = it

            // Code 24 is the degree name code; it is removed the same way.
            resetErrorFields(position, 24)
        }

        etMajorIn.afterTextChanged {
            if (education !== item) return@afterTextChanged
            // Major has no error code, so only the value is copied.
            mEntries[position].specialityIn = it
        }

        // With no codes, all four error displays are cleared so that a recycled view does not keep
        // messages from the entry it showed before.
        if( !item.errorFields.isNullOrEmpty() ) {
            val errors = item.errorFields
            showErrorMsg(this, errors)
        } else {
            etSchoolName.error = null
            etDegreeName.error = null
            etEndDateDummy.error = null
            etDegreeDateDummy.error = null
        }
    }

    private fun populateSchoolTypeSpinner(
        position: Int,
        binding: EditEducationListItem,
        schoolTypes: ArrayList<String>
    ) {
        // A new ArrayAdapter is built on every bind over the shared list, with separate layouts
        // for the closed spinner and its drop-down rows.
        val schoolTypeArrayAdapter = ArrayAdapter(activity, R.layout.edit_profile_spinner_textview_selected, schoolTypes)
        schoolTypeArrayAdapter.setDropDownViewResource(R.layout.edit_profile_spinner_textview)
        binding!!.spSchoolType.adapter = schoolTypeArrayAdapter

        binding!!.spSchoolType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {

                // Checks the index against the list before reading it. The chosen name goes into
                // both the shared selectedSchool and the entry.
                if( schoolTypes.size > i ) {
                    selectedSchool = schoolTypes[i]
                    mEntries[position].schoolType = selectedSchool
                }

            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {

            }
        }

        // Restores the entry's stored type by exact string match, so "Trade" selects index 3. With
        // no match, setSelection is not called and the spinner keeps its default position.
        for(index in schoolTypes.indices){

            if(schoolTypes[index].equals(selectedSchool)){
                binding!!.spSchoolType.setSelection(index)
                break
            }
        }
    }

    private fun populateDegreeTypeSpinner(
        position: Int,
        binding: EditEducationListItem,
        degreeTypes: ArrayList<String>
    ) {
        val degreeTypeArrayAdapter = ArrayAdapter(activity, R.layout.edit_profile_spinner_textview_selected, degreeTypes)
        degreeTypeArrayAdapter.setDropDownViewResource(R.layout.edit_profile_spinner_textview)
        binding!!.spDegreeType.adapter = degreeTypeArrayAdapter

        binding!!.spDegreeType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {

                // Same bounds check as the school spinner, writing into degreeType.
                if( degreeTypes.size > i ) {
                    selectedDegree = degreeTypes[i]
                    mEntries[position].degreeType = selectedDegree
                }

            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {

            }
        }

        // Exact string match again: "Bachelor's degree" selects index 1. An empty or unknown
        // degreeType leaves the selection untouched.
        for(index in degreeTypes.indices){

            if(degreeTypes[index].equals(selectedDegree)){
                binding!!.spDegreeType.setSelection(index)
                break
            }
        }
    }

    /**
     * Checks codes in a fixed order: school name, degree name, end date, degree date. That order
     * decides which field gets the single focus request when several errors are present.
     */
    private fun showErrorMsg(
        binding: EditEducationListItem,
        errorFields: ArrayList<Int>?
    ) {

        errorFields?.let {
            if (it.size > 0) {

                // 22: school name, 24: degree name
                validateEditText(
                    it,
                    22,
                    binding.etSchoolName,
                    "Please enter School Name"
                )

                validateEditText(
                    it,
                    24,
                    binding.etDegreeName,
                    "Please enter Degree Name"
                )

                // 26/27: same or invalid end date, 28/29: same or invalid degree date
                validateTwoDates(
                    it,
                    26,
                    27,
                    binding.etEndDateDummy,
                    "Start and End date cannot be same",
                    "Please Provide Valid End Date"
                )

                validateTwoDates(
                    it,
                    28,
                    29,
                    binding.etDegreeDateDummy,
                    "End date and Degree date cannot be same",
                    "Please Provide Valid Degree Date"
                )

            }
        }

    }

    /**
     * Shows errorMsg when the code is in the list and clears the field otherwise, so every call
     * also removes a message left over from an earlier bind.
     */
    private fun validateEditText(
        it: ArrayList<Int>,
        errorFieldCode: Int,
        editText: EditText,
        errorMsg: String
    ) {
        if (it.contains(errorFieldCode)) {

            editText.error = errorMsg

            if (!mFocusChanged && shouldRequestFocus) {
                requestFocus(editText)
                mFocusChanged = true
            }

        } else {
            editText.error = null
        }


    }

    /**
     * Chosen for TextView arguments such as the dummy date fields. Failures are printed and
     * swallowed, so a failed focus request never stops the error display.
     */
    private fun requestFocus(textView: TextView) {
        try {
            textView.requestFocus()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Overload resolution picks this version for arguments typed as EditText. Its behaviour
     * matches the TextView version.
     */
    private fun requestFocus(editText: EditText) {
        try {
            editText.requestFocus()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * When both codes are present, the first code's message wins. With errors [27, 28], the end
     * date shows "Please Provide Valid End Date" and the degree date shows "End date and Degree
     * date cannot be same".
     */
    private fun validateTwoDates(
        it: ArrayList<Int>,
        dateErrorCode: Int,
        validDateErrorCode: Int,
        tvEndDate: TextView,
        dateErrorMsg: String,
        validDateErrorMsg: String
    ) {
        if (it.contains(dateErrorCode) || it.contains(validDateErrorCode)) {

            if( it.contains(dateErrorCode) ) {
                tvEndDate.error = dateErrorMsg
            } else {
                tvEndDate.error = validDateErrorMsg
            }

            if (!mFocusChanged && shouldRequestFocus) {
                requestFocus(tvEndDate)

                mFocusChanged = true
            }

        } else {
            tvEndDate.error = null
        }

    }

    /**
     * On an Int list, remove takes the element, not an index, so only the first occurrence of the
     * code goes.
     */
    internal fun resetErrorFields(position: Int, errorId: Int) {
        // Changes the entry's list in place and does nothing when the list is null, empty or lacks
        // the code. It touches only data: visible errors are cleared by the callers or on the next
        // bind.
        val errorFields = mEntries[position].errorFields

        if( errorFields!= null &&  errorFields.isNotEmpty() ) {
            if (errorFields != null && errorFields.contains(errorId)) {
                errorFields.remove(errorId)
                mEntries[position].errorFields = errorFields
            }
        }
    }

    private fun showDeleteWarning(callback: DynamicItemClickListener?, position: Int) {
        // The dialog cannot be cancelled, so back presses and outside touches do nothing. It
        // closes only through the close icon, Cancel or the confirm button.
        val dialog = Dialog(activity, R.style.DialogStyle)
        dialog.setContentView(R.layout.dialog_update_profile)

        (dialog.findViewById<View>(R.id.ivClose) as ImageView).setOnClickListener {
            dialog.dismiss()
        }

        (dialog.findViewById<View>(R.id.tvTitle) as TextView).setText("Education History")
        (dialog.findViewById<View>(R.id.tvHintMsg) as TextView).setText("Are you sure you want to clear this education history ?")
        (dialog.findViewById<View>(R.id.btnCancel) as TextView).setOnClickListener {
            dialog.dismiss()
        }

        (dialog.findViewById<View>(R.id.btnConfirm) as TextView).apply {
            setText("Clear")
            setOnClickListener {
                // Dismisses the dialog before notifying the callback with the bind-time position.
                // This adapter does not change mEntries here, so removing the entry and refreshing
                // the list are left to the callback.
                dialog.dismiss()
                callback?.onItemDeleted(position)
            }
        }

        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }
}

/*
 * Renders an editable card for each work-experience entry in a RecyclerView and writes every user
 * edit straight back into the entry objects in mEntries. onBindViewHolder hands each row to
 * bindTo, which fills the fields and attaches listeners that capture the row's position. Date
 * pickers, the domain selection page, the rich-text dialog and the delete dialog report back
 * through callbacks that update mEntries[position]. Validation runs the other way: each entry's
 * errorFields list drives the error text and optional focus at bind time, and resetErrorFields
 * removes ids as the user corrects fields. The state shared across rows is the picker calendars,
 * the selected position type, the text-colour flag and the one-shot focus flag.
 */
package com.cytezo.candidate.features.profile.view.adapters

import android.app.Dialog
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cytezo.candidate.R
import com.cytezo.candidate.databinding.EditExperienceListItem
import com.cytezo.candidate.features.profile.model.UserProfileWorkExperience
import com.cytezo.candidate.features.profile.view.RichTextEditorDialogFragment
import com.cytezo.candidate.features.profile.view.RichTextEditorDialogFragment.RichTextExpandListener
import com.cytezo.candidate.features.profile.view.interfaces.DateSelectionListener
import com.cytezo.candidate.features.profile.view.interfaces.DynamicItemClickListener
import com.cytezo.candidate.features.profile.view.viewholders.EditWorkExperienceViewHolder
import com.cytezo.candidate.features.search.view.adapters.SelectedSkillsListAdapter
import com.cytezo.candidate.features.search.view.interfaces.DeleteItemListener
import com.cytezo.candidate.features.selection.view.SelectionPagesFragment
import com.cytezo.candidate.features.selection.view.interfaces.OnSelectionDoneDomain
import com.cytezo.candidate.utils.CommonUtils
import com.cytezo.candidate.utils.DateTimeUtility
import com.cytezo.candidate.utils.afterTextChanged
import java.util.Calendar

/**
 * mEntries is the caller's own list, not a copy, so every edit made here is visible to the caller
 * without any extra save step; mCallback may be null, and in that case location requests and
 * deletions are silently skipped.
 */
class EditWorkExperienceAdapter(val activity: FragmentActivity,
    val fragment: Fragment, val mEntries: ArrayList<UserProfileWorkExperience>,
    private val mCallback: DynamicItemClickListener?) : RecyclerView.Adapter<EditWorkExperienceViewHolder>() {

    /**
     * When true, the first validation error found during binding takes input focus; see
     * mFocusChanged for the once-only limit.
     */
    var shouldRequestFocus: Boolean = false

    private var mPositionTypes = arrayListOf<String>()
    /**
     * Scratch value shared by all rows: bindTo sets it from the entry being bound so that
     * populateSpinner can preselect it, and the spinner listener overwrites it on every selection.
     */
    private var selectedItem: String

    private var mDomainListAdapter: SelectedSkillsListAdapter? = null
    /**
     * Domain chip adapters keyed by row position, so the delete listener for a row can refresh
     * that row's chips; a rebind replaces the entry for its position.
     */
    private val mDomainListAdapters = HashMap<Int, SelectedSkillsListAdapter>()

    /**
     * Null until the user picks an end date in any row; after that, later end-date pickers open at
     * this calendar instead of the entry's stored date.
     */
    internal var mEndDateCalendar: Calendar? = null
    internal var mStartDateCalendar: Calendar? = null

    /**
     * Set on the first focus request and never reset, because it is private and nothing here
     * clears it, so at most one field receives focus over the adapter's lifetime.
     */
    private var mFocusChanged: Boolean = false

    /**
     * Text-colour toggle for the description editor, shared with the expand dialog through
     * setParam and updated from its result.
     */
    internal var mCustomColor = false

    /**
     * Spinner choices; the index of each string is the spinner position, and a stored positionType
     * is matched against these strings by exact equality.
     */
    init {
        mPositionTypes.add("Full Time")
        mPositionTypes.add("Temporary")
        selectedItem = ""
    }

    override fun getItemCount(): Int {
        return mEntries.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : EditWorkExperienceViewHolder {
        val binding = EditExperienceListItem.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return EditWorkExperienceViewHolder(
            activity,
            binding
        )
    }

    override fun onBindViewHolder(holder: EditWorkExperienceViewHolder, position: Int) {
        val binding = holder.binding
        val item = mEntries[position]
        // The same mPositionTypes list is passed on every bind, so every row offers identical
        // choices.
        binding.bindTo(item, position, mCallback, mPositionTypes)
    }

    /**
     * Rebinds every view and listener of a possibly recycled row; each listener captures position,
     * so edits go to mEntries[position] for the row as it was bound.
     */
    fun EditExperienceListItem.bindTo(item: UserProfileWorkExperience, position: Int, callback: DynamicItemClickListener?, mPositionTypes: ArrayList<String>) {
        experience = item
        // Position is zero-based, so the first row reads "Work Experience - 1".
        tvTitle.text = "Work Experience - ${position + 1}"

        ivDeleteItem.setOnClickListener {
            showDeleteWarning(callback, position)
        }

        // Location
        etLocationDummy.error = null
        // A non-empty location counts as a fix, so error id 7 is dropped from the entry before the
        // text is shown.
        if (!TextUtils.isEmpty(item.location)) {
            resetErrorFields(position, 7)
            etLocation.error = null
            etLocation.setText(item.location)
        } else {
            etLocation.setText("")
        }
        // Clearing focus from the two text fields before asking the callback keeps the keyboard
        // from reopening on them.
        etLocation.setOnClickListener {
            CommonUtils.hideKeyboard(activity)
            etJobTitle.clearFocus()
            etCompanyName.clearFocus()
            callback?.onLocationNeeded(position)
        }

        // Position Type
        selectedItem = item.positionType ?: ""
        // selectedItem must be set before this call, because populateSpinner uses it to choose the
        // initial selection; an empty or unknown type leaves the spinner on its first entry.
        populateSpinner(this, position, mPositionTypes)

        // Start Date
        etStartDate.setText(DateTimeUtility.getFormattedDateToUI(item.startDate))

        // End Date
        etEndDate.setText(DateTimeUtility.getFormattedDateToUI(item.endDate))

        // The picker opens at the last calendar picked in any row, or failing that at the entry's
        // parsed start date, or failing that at today.
        etStartDate.setOnClickListener {
            var startCalendar = mStartDateCalendar
            if (startCalendar == null) {
                startCalendar = Calendar.getInstance()
                item.startDate?.let {
                    DateTimeUtility.getDateFromShortTime(it)?.let { startDateTime ->
                        startCalendar.time = startDateTime
                    }
                }
            }

            // A null calendar, such as a cancelled pick, changes nothing; a real pick clears both
            // date errors (4 and 5), since either date may have caused them.
            DateTimeUtility.showDatePicker(activity, startCalendar!!, object : DateSelectionListener {
                override fun onDateSelected(calendar: Calendar?) {
                    if (calendar != null) {
                        resetErrorFields(position, 4)
                        resetErrorFields(position, 5)
                        etEndDateDummy.error = null
                        mStartDateCalendar = calendar
                        val selectedStartDate = DateTimeUtility.getStringFromDateTime(calendar.time)
                        val start = DateTimeUtility.getFormattedDateToUI(selectedStartDate)
                        etStartDate.setText(start)
                        // The stored value goes from Calendar to date string, then to UI format,
                        // then to server format, so the entry always holds the server form while
                        // the field shows the UI form.
                        mEntries[position].startDate = DateTimeUtility.getUIDateToServerDate(start)
                    }
                }
            })
        }

        // Mirrors the start-date picker, but uses mEndDateCalendar and writes endDate; it clears
        // the same two error ids.
        etEndDate.setOnClickListener {
            var endCalendar = mEndDateCalendar
            if (endCalendar == null) {
                endCalendar = Calendar.getInstance()
                item.endDate?.let {
                    DateTimeUtility.getDateFromShortTime(it)?.let { endDateTime ->
                        endCalendar.time = endDateTime
                    }
                }
            }

            DateTimeUtility.showDatePicker(activity, endCalendar!!, object : DateSelectionListener {
                override fun onDateSelected(calendar: Calendar?) {
                    if (calendar != null) {
                        resetErrorFields(position, 4)
                        resetErrorFields(position, 5)
                        etEndDateDummy.error = null
                        mEndDateCalendar = calendar
                        val selectedEndDate = DateTimeUtility.getStringFromDateTime(calendar.time)
                        val end = DateTimeUtility.getFormattedDateToUI(selectedEndDate)
                        etEndDate.setText(end)
                        mEntries[position].endDate = DateTimeUtility.getUIDateToServerDate(end)
                    }
                }
            })
        }

        // Domains
        rvDomains.layoutManager = LinearLayoutManager(activity).also {
            it.orientation = LinearLayoutManager.HORIZONTAL
        }
        // Each bind creates a fresh chip adapter over the entry's jobDomain, stores it by position
        // for delete refreshes, and captures it for the add-domain handlers below.
        val domainListAdapter = SelectedSkillsListAdapter(onItemDeleted(position), item.jobDomain)
        mDomainListAdapter = domainListAdapter
        mDomainListAdapters[position] = domainListAdapter
        rvDomains.adapter = domainListAdapter

        ivDomains.setOnClickListener {
            addDomain(item.jobDomain, position, domainListAdapter)
        }

        etHintDomains.setOnClickListener {
            addDomain(item.jobDomain, position, domainListAdapter)
        }

        etJobTitle.tag = position
        // If a watcher from an earlier bind of this recycled view is still attached, its captured
        // position no longer matches the tag, so it does nothing; only the current row's watcher
        // writes to mEntries and clears error 1.
        etJobTitle.afterTextChanged {
            if (etJobTitle.tag == position) {
                mEntries[position].jobTitle = it
                resetErrorFields(position, 1)
            }
        }

        etCompanyName.tag = position
        etCompanyName.afterTextChanged {
            if (etCompanyName.tag == position) {
                mEntries[position].companyName = it
                resetErrorFields(position, 2)
            }
        }

        // Job Description
        layoutRichEditorToolBar.editor.setHtml(mEntries[position].jobDescription)
        // Every editor change, including the one setHtml may trigger, writes the HTML into the
        // entry, so jobDescription always tracks the editor content.
        layoutRichEditorToolBar.editor.setOnTextChangeListener {
            mEntries[position].jobDescription = it
        }

        ivExpandDescription.setOnClickListener {
            val html: String = layoutRichEditorToolBar.editor.html
            // The dialog edits a copy of the current HTML; a null result keeps the old text, but
            // the colour flag is still taken from the dialog.
            showEditJobDescriptionDialogFragment(html, object: RichTextExpandListener {
                override fun onRichTextSubmitted(richTextHtml: String?, updatedColor: Boolean) {
                    richTextHtml?.let {
                        layoutRichEditorToolBar.editor.html = it
                        mEntries[position].jobDescription = it
                    }

                    mCustomColor = updatedColor
                    // A true flag gives black text and a false flag gives red.
                    layoutRichEditorToolBar.editor.setTextColor(if (mCustomColor) Color.BLACK else Color.RED)
                }
            })
        }

        // Active
        cbActive.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                tvActive.text = "Yes"
                mEntries[position].isActive = true
            } else {
                tvActive.text = "No"
                mEntries[position].isActive = false
            }
        }
        // The listener is attached before isChecked is set, so this call updates the label for the
        // bound value, and the replaced listener from the previous bind cannot write into another
        // row's entry.
        cbActive.isChecked = item.isActive

        // Validation
        if (!item.errorFields.isNullOrEmpty()) {
            // Only non-empty error lists are shown. A row without errors has its error text
            // cleared.
            showErrorMsg(this, item.errorFields)
        } else {
            etJobTitle.error = null
            etCompanyName.error = null
            etEndDateDummy.error = null
        }

        layoutRichEditorToolBar.actionBold.setOnClickListener {
            layoutRichEditorToolBar.editor.setBold()
        }

        layoutRichEditorToolBar.actionItalic.setOnClickListener {
            layoutRichEditorToolBar.editor.setItalic()
        }

        layoutRichEditorToolBar.actionUnderline.setOnClickListener {
            layoutRichEditorToolBar.editor.setUnderline()
        }

        layoutRichEditorToolBar.actionTxtColor.setOnClickListener {
            // The colour is applied from the flag before it flips: with the flag false, a click
            // sets red and leaves the flag true, and the next click sets black.
            layoutRichEditorToolBar.editor.setTextColor(if (mCustomColor) Color.BLACK else Color.RED)
            mCustomColor = !mCustomColor
        }

        layoutRichEditorToolBar.actionInsertBullets.setOnClickListener {
            layoutRichEditorToolBar.editor.setBullets()
        }

        layoutRichEditorToolBar.actionInsertNumbers.setOnClickListener {
            layoutRichEditorToolBar.editor.setNumbers()
        }

        layoutRichEditorToolBar.actionAlignLeft.setOnClickListener {
            layoutRichEditorToolBar.editor.setAlignLeft()
        }

        layoutRichEditorToolBar.actionAlignCenter.setOnClickListener {
            layoutRichEditorToolBar.editor.setAlignCenter()
        }

        layoutRichEditorToolBar.actionAlignRight.setOnClickListener {
            layoutRichEditorToolBar.editor.setAlignRight()
        }
    }

    /**
     * The dialog is hosted by the fragment's child manager, so its lifetime follows that fragment
     * and not the activity.
     */
    internal fun showEditJobDescriptionDialogFragment(html: String, mCallback: RichTextExpandListener) {
        val popup = RichTextEditorDialogFragment()
        popup.setParam(html, mCustomColor, mCallback)
        popup.show(fragment.childFragmentManager, null)
    }

    /**
     * Builds a new ArrayAdapter on every bind, sets the listener, and only then selects the stored
     * type, so the selection is written back to the entry through onItemSelected.
     */
    private fun populateSpinner(binding: EditExperienceListItem, position: Int, positionTypes: ArrayList<String>) {
        val spinnerArrayAdapter = ArrayAdapter<String>(activity, R.layout.edit_profile_spinner_textview_selected, positionTypes)
        spinnerArrayAdapter.setDropDownViewResource(R.layout.edit_profile_spinner_textview)
        binding.spPosition.adapter = spinnerArrayAdapter

        binding.spPosition.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                // Guards against an index outside the list before reading it.
                if (positionTypes.size > pos) {
                    selectedItem = positionTypes.get(pos)
                    mEntries[position].positionType = selectedItem
                }
            }
        }

        // Linear search for an exact match with selectedItem; with no match, no selection call is
        // made.
        for (i in 0 until positionTypes.size) {
            if (positionTypes.get(i) == selectedItem) {
                binding.spPosition.setSelection(i)
                break
            }
        }
    }

    /**
     * The 2 and the nulls are passed through to SelectionPagesFragment unchanged; on confirm the
     * chips are refreshed and the entry's jobDomain list is replaced with the confirmed list.
     */
    private fun addDomain(jobDomain: ArrayList<String>?, position: Int, domainListAdapter: SelectedSkillsListAdapter?) {
        val selectionPage = SelectionPagesFragment(2, jobDomain, null, null,
            object: OnSelectionDoneDomain {
                override fun onConfirmedDomain(domainList: ArrayList<String>) {
                    domainListAdapter?.updateData(domainList)
                    mEntries[position].jobDomain = (domainList)
                }
            })
        selectionPage.show(activity.supportFragmentManager, "SelectionPage")
    }

    /**
     * pos is the row position; the listener's own position argument is ignored, and the removal
     * acts on the list it is given, refreshing that row's stored chip adapter only when the item
     * was present.
     */
    private fun onItemDeleted(pos: Int): DeleteItemListener {
        return object: DeleteItemListener {
            override fun onItemDeleted(position: Int, selectedItem: String, skillList: ArrayList<String>?,
                                       type: Int?) {
                skillList?.run {
                    if (this.contains(selectedItem)) {
                        this.remove(selectedItem)
                        mDomainListAdapters[pos]?.updateData(this)
                    }
                }
            }

        }
    }

    // Error field ids: 1 job title, 2 company name, 4 same start and end date, 5 invalid end date, 7 location
    private fun showErrorMsg(binding: EditExperienceListItem, errorFields: ArrayList<Int>?) {
        // The checks run in a fixed order (title, company, location, dates), so when focus is
        // requested it goes to the first failing field in that order.
        errorFields?.let {
            if (it.size > 0) {
                binding.validateEditText(errorFields, 1, binding.etJobTitle,
                    "Please enter Job Title")

                binding.validateEditText(errorFields, 2, binding.etCompanyName,
                    "Please enter Company Name")

                binding.validateTextView(errorFields, 7, binding.etLocationDummy,
                    "Please enter Work Location")

                binding.validateTwoDates(errorFields, 4,
                    5, binding.etEndDateDummy,
                    "Start and End date cannot be same", "Please Provide Valid End Date")
            }
        }
    }

    /**
     * Sets or clears the error for one id; an absent id clears any stale error left on a recycled
     * view.
     */
    private fun EditExperienceListItem.validateEditText(errorFields: ArrayList<Int>?,
                                                      id: Int, editText: EditText, errorMsg: String) {
        if (errorFields.orEmpty().contains(id)) {
            editText.error = errorMsg

            if (!mFocusChanged && shouldRequestFocus) {
                requestFocus(editText)
                mFocusChanged = true
            }
        } else {
            editText.error = null
        }
    }

    private fun EditExperienceListItem.validateTextView(errorFields: ArrayList<Int>?,
                                                      id: Int, textView: TextView, errorMsg: String) {
        if (errorFields.orEmpty().contains(id)) {
            textView.error = errorMsg

            if (!mFocusChanged && shouldRequestFocus) {
                requestFocus(textView)
                mFocusChanged = true
            }
        } else {
            textView.error = null
        }
    }

    /**
     * Exceptions from requestFocus are printed and swallowed, so one failing field does not stop
     * the remaining validations.
     */
    private fun EditExperienceListItem.requestFocus(textView: TextView) {
        try {
            textView.requestFocus()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun EditExperienceListItem.requestFocus(editText: EditText) {
        try {
            editText.requestFocus()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The same-date error takes precedence: with errorFields [5, 4], the field shows "Start and
     * End date cannot be same".
     */
    private fun EditExperienceListItem.validateTwoDates(errorFields: ArrayList<Int>?, sameDateId: Int,
                                                     invalidDateId: Int, editText: EditText,
                                                     sameDateErrorMsg: String, invalidDateErrorMsg: String) {
        if (errorFields.orEmpty().contains(sameDateId) || errorFields.orEmpty().contains(invalidDateId)) {
            if (errorFields.orEmpty().contains(sameDateId)) {
                editText.error = sameDateErrorMsg
            } else {
                editText.error = invalidDateErrorMsg
            }

            if (!mFocusChanged && shouldRequestFocus) {
                requestFocus(editText)
                mFocusChanged = true
            }
        } else {
            editText.error = null
        }
    }

    /**
     * Removes the id from the entry's list in place without redrawing, so error text already on
     * screen stays until the caller clears it or the row is rebound.
     */
    internal fun resetErrorFields(position: Int, errorId: Int) {
        val errorFields = mEntries[position].errorFields
        if (!errorFields.isNullOrEmpty() && errorFields.contains(errorId)) {
            errorFields.remove(errorId)
            mEntries[position].errorFields = errorFields
        }
    }

    /**
     * The dialog can only be closed by its buttons, because both outside touches and back are
     * disabled.
     */
    private fun showDeleteWarning(callback: DynamicItemClickListener?, position: Int) {
        val popup = Dialog(activity, R.style.DialogStyle)
        popup.setContentView(R.layout.dialog_update_profile)
        popup.setCanceledOnTouchOutside(false)
        popup.setCancelable(false)

        popup.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            popup.dismiss()
        }

        popup.findViewById<TextView>(R.id.tvTitle).text = "Work Experience"
        popup.findViewById<TextView>(R.id.tvHintMsg).text = "Are you sure you want to clear this work experience ?"

        popup.findViewById<TextView>(R.id.btnCancel).setOnClickListener {
            popup.dismiss()
        }

        val confirmButton = popup.findViewById<TextView>(R.id.btnConfirm)
        confirmButton.text = "Clear"
        // The dialog is dismissed before the callback runs, and the position passed is the one
        // captured when the row was bound.
        confirmButton.setOnClickListener {
            popup.dismiss()
            callback?.onItemDeleted(position)
        }
        popup.show()
    }
}

/*
 * Lets the user pick skills from a searchable list shown as a dialog and returns the chosen ones
 * to a listener. The caller supplies the full and selected lists through setParams and a listener
 * through setOnItemSelectionListener before the view is built. initialize wires the search box to
 * the adapter's filter, and checkbox callbacks keep the shared selected list in step. Done hands
 * that list to the listener, while back or the toolbar arrow first clears every selection.
 */
package com.cytezo.candidate.features.searchjobs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.cytezo.candidate.R
import com.cytezo.candidate.databinding.ListSelectionBinding
import com.cytezo.candidate.features.fcm.EventLogger
import com.cytezo.candidate.features.profile.model.SearchSkills
import com.cytezo.candidate.features.searchjobs.adapters.ListSelectionAdapter
import com.cytezo.candidate.features.searchjobs.listeners.ListSelectionListener
import com.cytezo.candidate.features.searchjobs.listeners.OnDoneClickListener

class ListSelectionDialogFragment : DialogFragment(), ListSelectionListener, View.OnClickListener {


    /**
     * Stores the references it is given, so add, remove and clear here change the caller's
     * selected list too. Call it before the view is created, since initialize reads the lateinit
     * original list.
     */
    fun setParams(originalSkillsList: ArrayList<SearchSkills>, selectedSkillsList: ArrayList<SearchSkills>) {
        this.mOriginalSkillsList = originalSkillsList
        this.mSelectedSkillsList = selectedSkillsList
    }

    private lateinit var mOriginalSkillsList: ArrayList<SearchSkills>
    private var mSelectedSkillsList: ArrayList<SearchSkills> = arrayListOf()
    /**
     * Set through setOnItemSelectionListener before Done is tapped, or the lateinit read in
     * onClick throws.
     */
    private lateinit var mDoneClickListener: OnDoneClickListener

    fun setOnItemSelectionListener(listener: OnDoneClickListener) {
        mDoneClickListener = listener
    }

    private lateinit var mBinding: ListSelectionBinding
    private lateinit var mAdapter: ListSelectionAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_list_selection_dialog, container, false)
        return mBinding.root
    }

    override fun onAttach( context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The no-title style and theme set here are read back as `theme` when onCreateDialog
        // builds its Dialog.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_NoActionBar)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Opens the soft keyboard with the dialog so the search box can be typed in at once; both
        // `!!` assume the dialog and its window already exist here.
        dialog!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        initialize()


    }

    override fun onResume() {
        super.onResume()
        EventLogger.sInstance?.trackScreenName("Scr_AddSkill")
    }

    private fun initialize() {

        // Leaving by the toolbar arrow drops the selection but skips the adapter refresh, since
        // the dialog is closing.
        mBinding.listSelectionToolbar.setNavigationOnClickListener { dismiss()
            unSelectAll(false)}
        // Routes clicks bound in the layout to onClick below.
        mBinding.handler = this
        mBinding.listSelectionSkillSearchBox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Each edit re-runs the adapter filter with the whole current query, so deleting
                // text widens the results again.
                mAdapter.filter.filter(s.toString())
            }
        })
        // The adapter gets the same list objects this fragment edits, so selection changes made
        // here and in the adapter refer to one list.
        mAdapter = ListSelectionAdapter(this, activity, mOriginalSkillsList, mSelectedSkillsList)
        mBinding.listSelectionData.layoutManager = LinearLayoutManager(activity?.applicationContext)
        mBinding.listSelectionData.adapter = mAdapter
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * An item is removed only when it is already selected and its box was unchecked; every other
     * case appends it, e.g. checking an item adds it and unchecking a listed one removes one copy.
     */
    override fun onCheckBoxClicked(isChecked: Boolean, position: Int, skillListItem: SearchSkills) {
        if (!mSelectedSkillsList.contains(skillListItem) || isChecked) {
            mSelectedSkillsList.add(skillListItem)
        } else {
            mSelectedSkillsList.remove(skillListItem)
        }
    }


    override fun onClick(view: View?) {
        when (view?.getId()) {
            R.id.list_selection_un_select_all ->  unSelectAll(true)
            R.id.list_selection_done ->{
                // Passes the live selected list, not a snapshot, then dismisses.
                mDoneClickListener.onDoneClicked(mSelectedSkillsList)
                EventLogger.sInstance?.trackScreenEvent("Scr_AddSkill","Btn_AddSkill_Confirm")
                dismiss()
            }
        }
    }

    /**
     * Clears the selected list and resets isSelected on every original item; only the in-dialog
     * Unselect All button asks for the adapter to redraw.
     */
    private fun unSelectAll(needToUpdateList: Boolean) {
        mSelectedSkillsList.clear()

        for(i: Int in 0 until mOriginalSkillsList.size) {

            mOriginalSkillsList[i].isSelected=false

        }

        if(needToUpdateList)
            mAdapter.updateData(mOriginalSkillsList,mSelectedSkillsList)
    }


    override fun onUnSelectAll() {

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back is overridden so it clears the selection before dismissing, the same as the toolbar
        // arrow.
        return object : Dialog(activity as Context, theme) {
            override fun onBackPressed() {
                unSelectAll(false)
                dismiss()
            }
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(): ListSelectionDialogFragment {
            return ListSelectionDialogFragment()
        }
    }
}

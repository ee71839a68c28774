/*
 * Shows a dialog for picking skills, domains, a country or entries from a list passed in by the
 * caller, with the mode chosen by a page type number. onViewCreated sets up the view model, copies
 * any earlier selection into it and observes its fetch result. setCustomPage then either starts an
 * API fetch or hands the passed list to the view model. When a result arrives it is shown in a
 * RecyclerView, and typing in the search field rebuilds the adapter from the view model's lists.
 * Adapter callbacks keep mSelectedItem and the isSelected flags in mResultList in step, and
 * confirming or tapping a country passes the result to mCallback and dismisses the dialog.
 */
package com.cytezo.candidate.features.selection.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.cytezo.candidate.R
import com.cytezo.candidate.databinding.MultiSelectBinding
import com.cytezo.candidate.features.base.BaseDialogFragment
import com.cytezo.candidate.features.selection.model.CountryItem
import com.cytezo.candidate.features.selection.model.DomainItem
import com.cytezo.candidate.features.selection.model.SkillItem
import com.cytezo.candidate.features.selection.view.adapters.SelectionPagesListAdapter
import com.cytezo.candidate.features.selection.view.interfaces.OnItemsSelected
import com.cytezo.candidate.features.selection.view.interfaces.OnSelectionDone
import com.cytezo.candidate.features.selection.viewmodel.SelectionPagesViewModel
import com.cytezo.candidate.features.selection.viewmodel.SelectionViewModelFactory

/**
 * mPageType picks the mode: 1 skills, 2 domains, 3 country, 4 passed-in list. The default 0
 * reaches the else branch of setCustomPage, which presses back. mPreSelected seeds the selection
 * for modes 1, 2 and 4. A non-null mFullList makes modes 2 and 4 use that list instead of an API
 * fetch, and mTitle is only read in mode 2 with mFullList set.
 */
class SelectionPagesFragment
constructor(private val mPageType: Int = 0, private val mPreSelected: ArrayList<String>? = null, private val mFullList : ArrayList<DomainItem>? = null, private val mTitle : String? = null,
            private val mCallback :OnSelectionDone? = null) : BaseDialogFragment(),
    View.OnClickListener, OnItemsSelected {
    private lateinit var mBinding: MultiSelectBinding
    private lateinit var mViewModel: SelectionPagesViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.selection_fragment,
                container, false)
        mBinding.handler = this
        return mBinding.root
    }

    // Returns before any setup when dismissIfRebuilt reports true, so the view model is never
    // touched in that case.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (dismissIfRebuilt(savedInstanceState)) return
        // The order matters: init needs mViewModel, and setCustomPage reads mViewModel.mPageType,
        // which init copies from the constructor.
        setViewModel()
        init()
        subscribeToLiveData()
        showProgress(true)
        setCustomPage(mViewModel.mPageType)
    }

    private fun setViewModel() {
        mViewModel = ViewModelProviders.of(this, SelectionViewModelFactory()).get(SelectionPagesViewModel::class.java)
    }

    // Preselected names are added as they are, without a duplicate check; mode 3 ignores them
    // because a country is picked with a single tap.
    private fun init(){
        mViewModel.mPageType = mPageType
        when(mPageType){
            1 -> mPreSelected?.forEach { mViewModel.mSelectedItem.add(it) }
            2 -> mPreSelected?.forEach { mViewModel.mSelectedItem.add(it) }
            4 -> mPreSelected?.forEach { mViewModel.mSelectedItem.add(it) }

        }

        val manager = LinearLayoutManager(activity)
        manager.orientation = LinearLayoutManager.VERTICAL
        mBinding.rvList.layoutManager = manager
        // Every keystroke calls filterList, which builds a new adapter over the full view model
        // list rather than narrowing the current one.
        mBinding.etInput.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
            ) {
            }

            override fun onTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
            ) {
                filterList()
            }

            override fun afterTextChanged(editable: Editable) {
            }
        })
    }

    // Prefix matches are kept in order at the top, other matches follow
    private fun filterList(){
        // Matching ignores case. With empty input every name starts with "", so all items with a
        // non-null name come back in their original order.
        val inputText = mBinding.etInput.text.toString()
        // limit counts the prefix matches so far, and each new one is inserted at that index. For
        // input "ja" over Java, Django, JavaScript: Java goes to 0, Django is appended, JavaScript
        // is inserted at 1, giving Java, JavaScript, Django.
        var limit = 0
        val mList = ArrayList<Any>()

        when (mViewModel.mPageType) {
            1 -> {
                mViewModel.listSkills.forEach { item ->
                    val mValue = item.values
                    mValue?.let {
                        when {
                            mValue.startsWith(inputText, true) -> {
                                mList.add(limit, item)
                                limit++
                            }
                            // Reached only when the name does not start with the input, so no item
                            // is added twice; items whose name is null are skipped.
                            mValue.contains(inputText, true) -> {
                                mList.add(item)
                            }
                        }
                    }
                }
            }
            2 -> {
                mViewModel.listDomain.forEach { item ->
                    val mValue = item.name
                    mValue?.let {
                        when {
                            mValue.startsWith(inputText, true) -> {
                                mList.add(limit, item)
                                limit++
                            }
                            mValue.contains(inputText, true) -> {
                                mList.add(item)
                            }
                        }
                    }
                }
            }
            3 -> {
                mViewModel.listCountry.forEach { item ->
                    val mValue = item.name
                    mValue?.let {
                        when {
                            mValue.startsWith(inputText, true) -> {
                                mList.add(limit, item)
                                limit++
                            }
                            mValue.contains(inputText, true) -> {
                                mList.add(item)
                            }
                        }
                    }
                }
            }
            4 -> {
                // Mode 4 does no text filtering and adds listOthers as one entry.
                mList.add(mViewModel.listOthers)
            }
        }

        // The adapter is kept in the view model as well, so the view model's update methods work
        // on the list now on screen.
        mViewModel.mAdapter = SelectionPagesListAdapter(mViewModel.mPageType, mList, this)
        mBinding.rvList.adapter = mViewModel.mAdapter
    }
    private fun setCustomPage(mPageType: Int) {
        when(mPageType){
            1 -> {
                mBinding.tvTitle.text = getString(R.string.add_skill)
                mBinding.etInput.hint = getString(R.string.search_add_skill)
                getSkillsList()
            }
            2 -> {
                // With mFullList given, the domain page becomes a generic picker: no API call, no
                // search field, and the title comes from mTitle or "Select".
                if (mFullList == null) {
                    mBinding.tvTitle.text = getString(R.string.add_domain)
                    mBinding.etInput.hint = getString(R.string.search_domain)
                    getDomainsList()
                } else {
                    if(mTitle.isNullOrEmpty()){
                        mBinding.tvTitle.text = "Select"
                    }else{
                        mBinding.tvTitle.text = mTitle
                    }
                    mBinding.etInput.visibility = View.GONE
                    mViewModel.fetchOthersListLocal(mFullList)
                }
            }
            3 -> {
                mBinding.tvTitle.text = getString(R.string.select_country_code)
                mBinding.etInput.hint = getString(R.string.search_country)
                getCountriesList()
                // The country page has no confirm step; a tap reaches onCountrySelected, which
                // reports the country and closes.
                mBinding.btnConfirm.visibility = View.GONE
            }
            4 -> {
                mBinding.tvTitle.text = "Select"
                mBinding.etInput.visibility = View.GONE
                mFullList?.let { mViewModel.fetchOthersListLocal(it) }
            }
            else -> {
                activity?.onBackPressed()
            }
        }
    }

    // A null value is ignored. errorMsg is checked before list, so a result with both counts as a
    // failure, and one with neither gets a generic message.
    private fun subscribeToLiveData() {
        mViewModel.fetchListApiResult.observe(this, Observer {
            if (it == null) return@Observer
            when {
                it?.errorMsg != null -> {
                    onFetchListFail(it.errorMsg)
                }
                it?.list != null -> {
                    onFetchListSuccess()
                }
                else -> {
                    onFetchListFail("Could not fetch list")
                }
            }
        })
    }

    override fun onClick(view: View?) {
        when (view) {
            mBinding.ivClose -> doClose()
            mBinding.btnConfirm -> doConfirm()
        }
    }

    private fun getSkillsList(){
        mViewModel.fetchSkillListApi()
    }
    private fun getDomainsList(){
        mViewModel.fetchDomainListApi()
    }
    private fun getCountriesList(){
        mViewModel.fetchCountriesListApi()
    }
    // Shows mResultList rather than the filtered list, which replaces any search adapter built
    // before the result came in.
    private fun onFetchListSuccess() {
        showProgress(false)
        mViewModel.mAdapter = SelectionPagesListAdapter(mViewModel.mPageType, mViewModel.mResultList, this)
        mBinding.rvList.adapter = mViewModel.mAdapter
    }

    // When hiding the spinner, the search field comes back only when no local list was passed in;
    // pages using mFullList keep it hidden.
    private fun showProgress(shouldShow: Boolean, isOthers : Boolean= false) {
        if (shouldShow) {
            mBinding.pbProgress.visibility = View.VISIBLE
            mBinding.etInput.visibility = View.INVISIBLE
        } else {
            mBinding.pbProgress.visibility = View.GONE
            if (mFullList.isNullOrEmpty()){
                mBinding.etInput.visibility = View.VISIBLE
            }
        }
    }

    private fun onFetchListFail(errorMsg: String?) {
        showProgress(false)
        // Set after showProgress(false), so the search field stays hidden after a failure even
        // when showProgress made it visible.
        mBinding.etInput.visibility = View.INVISIBLE
        Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show()
    }

    // remove returns true only when the name was in the selection, so the list item is updated
    // only when the selection really changed.
    override fun onSkillCheckChanged(position: Int, skill: SkillItem, isChecked: Boolean) {
        if (isChecked){
            skill.values?.let {
                // A name is added once, so checking it again does nothing. Unchecking removes
                // it from the selection and clears the list item's selected flag.
                if (!mViewModel.mSelectedItem.contains(it)){
                    mViewModel.mSelectedItem.add(it)
                    updateListData(it, isChecked)
                }
            }
        }else{
            if (mViewModel.mSelectedItem.remove(skill.values)) {
                skill.values?.let { updateListData(it, isChecked) }
            }
        }
    }

    // Works like onSkillCheckChanged, but uses the domain's name as the key.
    override fun onDomainCheckChanged(position: Int, domain: DomainItem, isChecked: Boolean) {
        if (isChecked){
            domain.name?.let {
                if (!mViewModel.mSelectedItem.contains(it)){
                    mViewModel.mSelectedItem.add(it)
                    updateListData(it, isChecked)
                }
            }
        }else{
            if (mViewModel.mSelectedItem.remove(domain.name)) {
                domain.name?.let { updateListData(it, isChecked) }
            }
        }
    }

    // Reports the country directly; country pages never use mSelectedItem.
    override fun onCountrySelected(country: CountryItem) {
        mCallback?.onConfirmedCountry(country)
        doClose()
    }

    // Modes 2 and 4 both report through onConfirmedDomain, and both modes pass mSelectedItem
    // itself to the callback. Any other mode does nothing and leaves the dialog open.
    private fun doConfirm(){
        when(mViewModel.mPageType){
            1 ->{
                mCallback?.onConfirmedSkills(mViewModel.mSelectedItem)
                doClose()
            }
            2, 4 ->{
                mCallback?.onConfirmedDomain((mViewModel.mSelectedItem))
                doClose()
            }
        }
    }
    private fun doClose(){
        dismiss()
    }

    // Branches on the constructor's mPageType, which init also stored in the view model, so mode 4
    // selections only change mSelectedItem and no list item is flagged.
    private fun updateListData(name: String, isChecked: Boolean) {
        when (mPageType) {
            1 -> {
                var index = 0
                val list = mViewModel.mResultList
                // Stops at the first item whose name equals the given one, so only the first of
                // two items with the same name gets its flag changed.
                for (i in list.indices) {
                    val item = list[i] as SkillItem
                    if (item.values == name) {
                        item.isSelected = isChecked
                        index = i
                        break
                    }
                }
                // If no item matched, index is still 0 and the first item is passed on without its
                // flag changed; the cast requires every entry of mResultList to be a SkillItem.
                mViewModel.updateSkillItem(index, list[index] as SkillItem)
            }
            2 -> {
                var index = 0
                val list = mViewModel.mResultList
                for (i in list.indices) {
                    val item = list[i] as DomainItem
                    if (item.name == name) {
                        item.isSelected = isChecked
                        index = i
                        break
                    }
                }
                // Same lookup as the skill branch, but it matches on name and casts each entry of
                // mResultList to DomainItem.
                mViewModel.updateDomainItem(index, list[index] as DomainItem)
            }
        }
    }
}

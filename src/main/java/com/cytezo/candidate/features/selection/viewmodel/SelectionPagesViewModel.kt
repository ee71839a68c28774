/*
 * Loads the list shown on a selection page (skills, domains or countries from the data source, or
 * a domain list passed in) and publishes it through fetchListApiResult. Each fetch runs as a
 * coroutine on the main dispatcher, in a scope that onCleared cancels. It rebuilds the matching
 * list field, points mResultList at that same list and posts a ResultDataGetList. Skill and domain
 * fetches move the items named in mSelectedItem to the front, while the local domain path keeps
 * the given order and only sets isSelected. A failed fetch posts a result that carries only the
 * error message.
 */
package com.cytezo.candidate.features.selection.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.cytezo.candidate.features.base.viewdata.BaseResult
import com.cytezo.candidate.features.selection.model.CountryItem
import com.cytezo.candidate.features.selection.model.DomainItem
import com.cytezo.candidate.features.selection.model.ResultDataGetList
import com.cytezo.candidate.features.selection.model.SkillItem
import com.cytezo.candidate.features.selection.view.adapters.SelectionPagesListAdapter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class SelectionPagesViewModel (private val dataSource: SelectionPagesDataSource) : ViewModel() {

    /**
     * SupervisorJob keeps one failed fetch from cancelling the other coroutines in this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onCleared() {
        scope.cancel()
        super.onCleared()
    }

    var mPageType: Int = 0
    var mAdapter: SelectionPagesListAdapter? = null
    /**
     * Strings matched against SkillItem.values or DomainItem.name; they are read when a result
     * arrives, so they should be filled before a fetch is started.
     */
    var mSelectedItem: ArrayList<String> = arrayListOf()
    var listSkills: ArrayList<SkillItem> = arrayListOf()
    var listDomain: ArrayList<DomainItem> = arrayListOf()
    var listCountry: ArrayList<CountryItem> = arrayListOf()
    var listOthers: ArrayList<String> = arrayListOf()


    private val _fetchListApiResult: MutableLiveData<ResultDataGetList> = MutableLiveData()
    val fetchListApiResult: LiveData<ResultDataGetList> = _fetchListApiResult

    /**
     * Refers to the same list object as the last published list, not a copy.
     */
    var mResultList: ArrayList<Any> = arrayListOf()


    fun fetchSkillListApi() {
        scope.launch(Dispatchers.Main) {
            when (val response = dataSource.getSkillList()) {
                is BaseResult.Success -> {
                    val list = response.data
                    listSkills = arrayListOf()
                    // Selected skills go first, the rest follow in their original order
                    for(i in mSelectedItem){
                        // Each selected value takes at most one item, and the break after removeAt
                        // stops the scan before the shifted indices are used. For example, list
                        // [A,B,C] with selected [C,A] gives [C,A,B].
                        for(k in list.indices){
                            if(list[k].values == i){
                                list[k].isSelected = true
                                listSkills.add(list[k])
                                list.removeAt(k)
                                break
                            }
                        }
                    }
                    // Items that were not moved keep whatever isSelected value the data source
                    // gave them.
                    listSkills.addAll(list)
                    mResultList = listSkills as ArrayList<Any>
                    _fetchListApiResult.value =
                        ResultDataGetList(listSkills)
                }
                is BaseResult.Fail -> {
                    _fetchListApiResult.value =
                        ResultDataGetList(null, null, response.errorMsg)
                }
                else -> {}
            }
        }
    }

    fun fetchDomainListApi() {
        scope.launch(Dispatchers.Main) {
            when (val response = dataSource.getDomainsList()) {
                is BaseResult.Success -> {
                    val list = response.data
                    listDomain = arrayListOf()
                    // Selected domains go first, the rest follow in their original order
                    for(i in mSelectedItem){
                        // Uses the same move-to-front as the skill list, matching on name; a
                        // selected name with no match is skipped.
                        for(k in list.indices){
                            if(list[k].name == i){
                                list[k].isSelected = true
                                listDomain.add(list[k])
                                list.removeAt(k)
                                break
                            }
                        }
                    }
                    listDomain.addAll(list)
                    mResultList = listDomain as ArrayList<Any>
                    _fetchListApiResult.value =
                        ResultDataGetList(listDomain)
                }
                is BaseResult.Fail -> {
                    _fetchListApiResult.value =
                        ResultDataGetList(null, null, response.errorMsg)
                }
                else -> {}
            }
        }
    }

    /**
     * Keeps the order of responseList and sets isSelected on every item in place, so the caller's
     * objects change. For example, [A,B,C] with selected [C] gives [A,B,C] with only C marked.
     */
    fun fetchOthersListLocal(responseList: ArrayList<DomainItem>) {
        scope.launch(Dispatchers.Main) {
            listDomain = arrayListOf()
            for (i in responseList.indices) {
                var isSelected = false
                for (k in mSelectedItem) {
                    if (k == responseList[i].name) {
                        responseList[i].isSelected = true
                        isSelected = true
                        listDomain.add(responseList[i])
                        break
                    }
                }
                // Matched items were already added inside the inner loop, so they are skipped here
                // and not added twice.
                if(isSelected){
                    continue
                }else {
                    responseList[i].isSelected = false
                    listDomain.add(responseList[i])
                }
            }
            mResultList = listDomain as ArrayList<Any>
            _fetchListApiResult.value =
                ResultDataGetList(listDomain)
        }
    }

    fun fetchCountriesListApi(){
        scope.launch(Dispatchers.Main) {
            when (val response = dataSource.getCountriesList()) {
                is BaseResult.Success -> {
                    // Countries are published as received, with no selection marking or
                    // reordering.
                    listCountry = response.data
                    mResultList = listCountry as ArrayList<Any>
                    _fetchListApiResult.value =
                        ResultDataGetList(listCountry)
                }
                is BaseResult.Fail -> {
                    _fetchListApiResult.value =
                        ResultDataGetList(null, null, response.errorMsg)
                }
                else -> {}
            }

        }
    }

    fun updateSkillItem(position: Int, skillItem: SkillItem) {
        // Passes the item as a payload so the row can be partially rebound; does nothing while
        // mAdapter is null.
        mAdapter?.notifyItemChanged(position, skillItem)
    }

    fun updateDomainItem(position: Int, domainItem: DomainItem){
        // Same partial refresh, for a domain row.
        mAdapter?.notifyItemChanged(position, domainItem)
    }



}

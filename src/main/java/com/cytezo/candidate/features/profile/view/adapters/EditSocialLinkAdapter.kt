/*
 * Backs an editable list of social links in which each row shows a numbered title, a link type
 * spinner and a URL field, and writes edits back into its UserProfileSocialLink in mEntries.
 * Binding runs bindTo, which maps the entry's typeId to a type name in selectedItem, then
 * populateSpinner, which selects the matching type, then the URL watcher and the error check.
 * Errors come from each entry's errorFields, and focus is taken at most once per adapter.
 */
package com.cytezo.candidate.features.profile.view.adapters

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.cytezo.candidate.R
import com.cytezo.candidate.databinding.EditSocialLinkListItem
import com.cytezo.candidate.features.profile.model.UserProfileSocialLink
import com.cytezo.candidate.features.profile.model.UserProfileSocialLinkList
import com.cytezo.candidate.features.profile.view.interfaces.DynamicItemClickListener
import com.cytezo.candidate.features.profile.view.viewholders.EditSocialLinkViewHolder
import com.cytezo.candidate.utils.afterTextChanged
import com.cytezo.candidate.utils.alerts.SnackBarUtils

/**
 * The caller reads edits from the same mEntries list it passed in, since url and typeId are
 * written into its items.
 */
class EditSocialLinkAdapter constructor(
    val activity: Activity, val mEntries: ArrayList<UserProfileSocialLink>,
    linksList: ArrayList<UserProfileSocialLinkList>?,
    private val mCallback: DynamicItemClickListener?
) :
    RecyclerView.Adapter<EditSocialLinkViewHolder>() {

    /**
     * A null or empty linksList falls back to seven types with ids 1 to 7, the ids bindTo maps to
     * names, so socialSiteList always has an entry and the last index that populateSpinner selects
     * exists.
     */
    val socialSiteList: ArrayList<UserProfileSocialLinkList> = if (linksList.isNullOrEmpty()) {
        val list = ArrayList<UserProfileSocialLinkList>()
        val item1 = UserProfileSocialLinkList()
        item1.id = 1
        item1.name = "Google"
        list.add(item1)

        val item2 = UserProfileSocialLinkList()
        item2.id = 2
        item2.name = "Facebook"
        list.add(item2)

        val item3 = UserProfileSocialLinkList()
        item3.id = 3
        item3.name = "LinkedIn"
        list.add(item3)

        val item4 = UserProfileSocialLinkList()
        item4.id = 4
        item4.name = "Twitter"
        list.add(item4)

        val item5 = UserProfileSocialLinkList()
        item5.id = 5
        item5.name = "GitHub"
        list.add(item5)

        val item6 = UserProfileSocialLinkList()
        item6.id = 6
        item6.name = "Stack OverFlow"
        list.add(item6)

        val item7 = UserProfileSocialLinkList()
        item7.id = 7
        item7.name = "Others"
        list.add(item7)

        list
    } else {
        linksList
    }

    /**
     * Set once a flagged field takes focus and never reset in this class.
     */
    private var mFocusChanged = false
    private var selectedItem = ""
    /**
     * While true, the first field flagged with code 41 also shows a snackbar and takes focus.
     */
    var shouldRequestFocus = false

    override fun getItemCount(): Int = mEntries.size

    override fun onCreateViewHolder(parent: ViewGroup, p1: Int): EditSocialLinkViewHolder {
        val withDataBinding: EditSocialLinkListItem = EditSocialLinkListItem.inflate(LayoutInflater.from(parent.context), parent, false)
        return EditSocialLinkViewHolder(parent.context, withDataBinding)
    }

    override fun onBindViewHolder(holder: EditSocialLinkViewHolder, pos: Int) {
        val item: UserProfileSocialLink = mEntries[pos]
        holder.binding.bindTo(item, pos, mCallback, socialSiteList)
    }

    fun EditSocialLinkListItem.bindTo(
        item: UserProfileSocialLink?,
        position: Int,
        mCallback: DynamicItemClickListener?,
        socialSiteList: ArrayList<UserProfileSocialLinkList>
    ) {
        socialLink = item
        // position is captured at bind time and passed to the callback as is.
        ivDeleteItem.setOnClickListener { mCallback?.onItemDeleted(position) }
        // selectedItem is one field shared by every row. A typeId outside 1 to 7 (or a null item)
        // clears it, so the spinner falls back to its default.
        when (item?.typeId) {
            1 -> selectedItem = "Google"
            2 -> selectedItem = "Facebook"
            3 -> selectedItem = "LinkedIn"
            4 -> selectedItem = "Twitter"
            5 -> selectedItem = "GitHub"
            6 -> selectedItem = "Stack OverFlow"
            7 -> selectedItem = "Others"
            else -> selectedItem = ""
        }
        tvTitle.text = "Social Link - ${position + 1}"
        // Runs after the when above, since populateSpinner reads selectedItem.
        populateSpinner(position, socialSiteList)
        // Typed text is written straight back into this row's entry.
        (etEnterUrl.tag as? TextWatcher)?.let { etEnterUrl.removeTextChangedListener(it) }
        // Removing the previous watcher first keeps a recycled field from writing into the item it
        // showed before.
        val urlWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                item?.url = s.toString()
            }
        }
        etEnterUrl.addTextChangedListener(urlWatcher)
        etEnterUrl.tag = urlWatcher
        showErrorMsg(item?.errorFields)
    }

    /**
     * Gives the spinner a fresh adapter and listener on every bind; the listener closes over
     * position, so a choice updates only this row's entry.
     */
    private fun EditSocialLinkListItem.populateSpinner(
        position: Int,
        socialSiteList: ArrayList<UserProfileSocialLinkList>
    ) {
        // Spinner Drop down elements
        val dataAdapter = ArrayAdapter(activity, R.layout.edit_profile_spinner_textview_selected, socialSiteList)
        dataAdapter.setDropDownViewResource(R.layout.edit_profile_spinner_textview)
        spSocial.adapter = dataAdapter
        spSocial.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, pos: Int, id: Long) {
                if (socialSiteList.size > pos) {
                    selectedItem = socialSiteList[pos].toString()
                    mEntries[position].typeId = socialSiteList[pos].id
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }
        val wanted = selectedItem
        // The last type is the default, Others in the built-in list. Example: typeId 3 gives
        // wanted LinkedIn, the loop finds index 2, and when the spinner reports it, typeId is set
        // back to id 3.
        spSocial.setSelection(socialSiteList.size - 1)
        // The listener is attached first, so the chosen selection can also be written to
        // mEntries[position].typeId when the spinner reports it; a report of the default overwrites
        // selectedItem, so the name kept above is matched.
        for (item in 0 until socialSiteList.size) {
            // Matching uses each entry's toString, ignoring case; with no match, such as an empty
            // wanted, the last type stays.
            if (socialSiteList[item].toString().equals(wanted, true)) {
                spSocial.setSelection(item)
                break
            }
        }
    }

    private fun EditSocialLinkListItem.showErrorMsg(
        errorFields: ArrayList<Int>?
    ) {
        // Entries without error codes skip the check, so their field's error is not touched here.
        if (!errorFields.isNullOrEmpty() && errorFields.size > 0) {
            validateEditText(
                errorFields,
                41,
                etEnterUrl,
                "Multiple links can not be provided for same type"
            )
        }
    }

    private fun validateEditText(
        errorFields: ArrayList<Int>,
        errCode: Int,
        editText: EditText,
        message: String
    ) {
        // A list without errCode clears the field's error.
        if (errorFields.contains(errCode)) {
            editText.error = message
            if (!mFocusChanged && shouldRequestFocus) {
                SnackBarUtils().showLongMessage(editText, "Multiple Social Links are given for same type")
                requestFocus(editText)
                mFocusChanged = true
            }
        } else {
            editText.error = null
        }
    }

    private fun requestFocus(editText: EditText) {
        // A failed focus request is printed and ignored so binding carries on.
        try {
            editText.requestFocus()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

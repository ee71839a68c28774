/*
 * A RecyclerView adapter that shows one editable card per reference and writes every field edit
 * straight back into the entry at the bound position in mEntries. Capacity choices come from the
 * profile, or from a built-in list of six, and one list is shared by every row's spinner. Integer
 * error codes stored on each entry drive the error text under the email, phone and name fields.
 * Editing the email or phone removes the matching duplicate code. Deleting a row only confirms
 * with a dialog and hands the position to the callback. getEntries returns the entries with any
 * contact detail filled.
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
import com.cytezo.candidate.databinding.EditReferenceListItem
import com.cytezo.candidate.features.profile.model.UserProfileDetails
import com.cytezo.candidate.features.profile.model.UserProfileReference
import com.cytezo.candidate.features.profile.model.UserProfileReferenceCapacity
import com.cytezo.candidate.features.profile.view.interfaces.DynamicItemClickListener
import com.cytezo.candidate.features.profile.view.viewholders.EditReferencesViewHolder
import com.cytezo.candidate.utils.afterTextChanged

class EditReferenceAdapter(
    val activity: Activity, val mEntries: ArrayList<UserProfileReference>,
    mProfile: UserProfileDetails?, private val mCallback: DynamicItemClickListener?
) : RecyclerView.Adapter<EditReferencesViewHolder>() {

    /**
     * Replaced by the profile's list when a profile is given; the fallback below fills it only
     * when that list is empty.
     */
    private var mCapacityTypes: ArrayList<UserProfileReferenceCapacity> = ArrayList()
    /**
     * Shared by all rows: bindTo loads it from the item just before populateSpinner reads it, and
     * spinner picks overwrite it, so it holds whichever row touched it last.
     */
    private var selectedCapacityId: Int? = null
    /**
     * Only ever set to true, so at most one error field takes focus across all binds.
     */
    private var mFocusChanged: Boolean = false
    /**
     * Focus moves to an erroring field only while this is true.
     */
    var shouldRequestFocus: Boolean = false

    init {
        mProfile?.let {
            mCapacityTypes = it.getManagerCapacityList()
        }
        // Fall back to the default capacity list when the profile provides none
        if (mCapacityTypes.isNullOrEmpty()) {
            // Ids run 1 to 6 in list order, so in this fallback a stored capacity id n sits at
            // spinner index n - 1.
            val capacity1: UserProfileReferenceCapacity = UserProfileReferenceCapacity()
            capacity1.capacityId = 1
            capacity1.capacityName = "Managed you directly"
            mCapacityTypes.add(capacity1)
            val capacity2: UserProfileReferenceCapacity = UserProfileReferenceCapacity()
            capacity2.capacityId = 2
            capacity2.capacityName = "Reported directly to you"
            mCapacityTypes.add(capacity2)
            val capacity3: UserProfileReferenceCapacity = UserProfileReferenceCapacity()
            capacity3.capacityId = 3
            capacity3.capacityName = "Was senior to you but didn't manage directly"
            mCapacityTypes.add(capacity3)
            val capacity4: UserProfileReferenceCapacity = UserProfileReferenceCapacity()
            capacity4.capacityId = 4
            capacity4.capacityName = "You were senior to him/her but didn't manage directly"
            mCapacityTypes.add(capacity4)
            val capacity5: UserProfileReferenceCapacity = UserProfileReferenceCapacity()
            capacity5.capacityId = 5
            capacity5.capacityName = "You worked with him/her in the same group"
            mCapacityTypes.add(capacity5)
            val capacity6: UserProfileReferenceCapacity = UserProfileReferenceCapacity()
            capacity6.capacityId = 6
            capacity6.capacityName = "He/She worked with you but in different group"
            mCapacityTypes.add(capacity6)
        }
    }

    override fun getItemCount(): Int {
        return mEntries.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditReferencesViewHolder {
        val binding: EditReferenceListItem =
            EditReferenceListItem.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return EditReferencesViewHolder(parent.context, binding)
    }

    override fun onBindViewHolder(holder: EditReferencesViewHolder, position: Int) {
        if (mEntries != null) {
            val item: UserProfileReference = mEntries!![position] ?: return
            // Every row gets the same capacity list object.
            bindTo(holder.binding, item, position, mCallback, mCapacityTypes)
        } else {
            bindTo(holder.binding, UserProfileReference(), position, mCallback, mCapacityTypes)
        }
    }

    /**
     * Keeps an entry if at least one of name, email or mobile is non-empty; designation or
     * organization alone does not keep it. Example: entries [name "A"], [organization only],
     * [email only] give a two-item list of the first and third, as the same objects.
     */
    fun getEntries(): ArrayList<UserProfileReference> {
        val list: ArrayList<UserProfileReference> = ArrayList<UserProfileReference>()
        val size: Int = mEntries.size
        for (i in 0..<size) {
            if (!mEntries[i].getName().isNullOrEmpty()
                || !mEntries[i].getEmailId().isNullOrEmpty()
                || !mEntries[i].getMobileNumber().isNullOrEmpty()
            ) {
                list.add(mEntries[i])
            }
        }
        return list
    }

    fun bindTo(
        binding: EditReferenceListItem,
        item: UserProfileReference,
        position: Int,
        callback: DynamicItemClickListener?,
        mCapacities: ArrayList<UserProfileReferenceCapacity>
    ) {
        binding.reference = item
        // The title is 1-based, so position 0 shows "REFERENCE - 1".
        binding.tvTitle.text = "REFERENCE - " + (position + 1)

        binding.ivDeleteItem.setOnClickListener {
            // The position is captured at bind time and is what the delete callback receives.
            showDeleteWarning(callback, position)
        }

        // Must come before populateSpinner, which looks up this id to preselect the spinner.
        selectedCapacityId = item.getCapacity()
        // When no capacity id matches, the spinner stays on its first item, and its selection
        // callback can then store that item's id on the entry.
        populateSpinner(binding, position, mCapacities)

        // Error codes: 31 = duplicate email, 32 = duplicate phone number
        binding.etName.afterTextChanged {
            // Recycled holders keep watchers from earlier binds; once binding.reference points at
            // another item, those stale watchers return here instead of overwriting the current
            // row.
            if (binding.reference !== item) return@afterTextChanged
            mEntries[position].setName(it)
        }
        binding.etEmailId.afterTextChanged {
            if (binding.reference !== item) return@afterTextChanged
            mEntries[position].setEmailId(it)
            // Only code 31 is dropped; an invalid-email code 35 stays on the entry until it is
            // cleared elsewhere.
            resetErrorFields(position, 31)
        }
        binding.etPhoneNo.afterTextChanged {
            if (binding.reference !== item) return@afterTextChanged
            mEntries[position].setMobileNumber(it)
            // Drops the duplicate-phone code 32 from the entry.
            resetErrorFields(position, 32)
        }
        binding.etDesignation.afterTextChanged {
            if (binding.reference !== item) return@afterTextChanged
            mEntries[position].setDesignation(it)
        }
        binding.etOrganization.afterTextChanged {
            if (binding.reference !== item) return@afterTextChanged
            mEntries[position].setOrganizationName(it)
        }

        // An empty or null error list clears any error text left from an earlier bind.
        if (item.getErrorFields()?.isNotEmpty() == true) {
            showErrorMsg(binding, item.getErrorFields())
        } else {
            binding.etEmailId.error = null
            binding.etPhoneNo.error = null
            binding.etName.error = null
        }
    }

    private fun populateSpinner(
        binding: EditReferenceListItem,
        position: Int,
        mCapacities: ArrayList<UserProfileReferenceCapacity>
    ) {
        // A new ArrayAdapter is built on each bind, with one layout for the closed spinner and
        // another for the dropdown rows.
        val dataAdapter: ArrayAdapter<UserProfileReferenceCapacity> = ArrayAdapter<UserProfileReferenceCapacity>(
            activity, R.layout.edit_profile_spinner_textview_selected, mCapacities
        )
        dataAdapter.setDropDownViewResource(R.layout.edit_profile_spinner_textview)
        binding.spCapacity.setAdapter(dataAdapter)
        binding.spCapacity.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                pos: Int,
                id: Long
            ) {
                // Guards against an index outside the capacity list before reading it.
                if (mCapacities.size > pos) {
                    selectedCapacityId =
                        mCapacities[pos].capacityId

                    // Writes the pick into the entry at the bind-time position, so the data and
                    // not just the spinner holds the choice.
                    mEntries?.get(position)?.setCapacity(selectedCapacityId)
                }
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {
            }
        })
        val size: Int = mCapacities.size
        // Takes the first capacity whose id matches. Example: stored id 3 in the fallback list
        // selects index 2. A null id selects nothing here.
        for (i in 0..<size) {
            val capacityId: Int = mCapacities[i].capacityId
            if (selectedCapacityId != null && capacityId == selectedCapacityId) {
                binding.spCapacity.setSelection(i)
                break
            }
        }
    }

    // Error codes: 31 = duplicate email, 35 = invalid email, 32 = duplicate phone number, 33 = missing name
    private fun showErrorMsg(
        binding: EditReferenceListItem,
        errorFields: ArrayList<Int?>?
    ) {
        if (errorFields != null && errorFields.size > 0) {
            // Email is checked first, then phone, then name, so with focus requests on, the
            // earliest field in this order that has an error takes focus.
            validateEditText(
                errorFields,
                binding.etEmailId,
                31,
                35,
                "Email ID can not be same for both references",
                "Enter Valid Email Address"
            )
            validateEditText(
                errorFields,
                32,
                binding.etPhoneNo,
                "Phone number can not be same for both references"
            )
            validateEditText(
                errorFields,
                33,
                binding.etName,
                "Reference Name is required"
            )
        }
    }

    /**
     * Sets the message when the code is present and clears it otherwise, so each bind leaves no
     * stale error behind.
     */
    private fun validateEditText(
        errors: ArrayList<Int?>?,
        id: Int,
        editText: EditText,
        errorMsg: String
    ) {
        if (errors?.contains(id) == true) {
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
     * The first code wins. Example: errors [35, 31] show the duplicate-email message, not the
     * invalid-email one. With neither code present, the error is cleared.
     */
    private fun validateEditText(
        errors: ArrayList<Int?>?,
        editText: EditText,
        errorCode1: Int,
        errorCode2: Int,
        errorMsg1: String,
        errorMsg2: String
    ) {
        if (errors?.contains(errorCode1) == true) {
            editText.error = errorMsg1
            if (!mFocusChanged && shouldRequestFocus) {
                requestFocus(editText)
                mFocusChanged = true
            }
        } else if (errors?.contains(errorCode2) == true) {
            editText.error = errorMsg2
            if (!mFocusChanged && shouldRequestFocus) {
                requestFocus(editText)
                mFocusChanged = true
            }
        } else {
            editText.error = null
        }
    }

    private fun requestFocus(editText: EditText) {
        // Exceptions are printed and swallowed, so a focus failure does not stop the rest of the
        // bind.
        try {
            editText.requestFocus()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Updates only the data. The error text shown on screen is recomputed on the next bind. remove
     * takes out a single occurrence of the code.
     */
    private fun resetErrorFields(position: Int, id: Int) {
        val errorFields = mEntries[position].getErrorFields()
        if (errorFields?.isNotEmpty() == true) {
            if (errorFields.contains(id)) {
                errorFields.remove(id)
                mEntries[position].setErrorFields(errorFields)
            }
        }
    }

    /**
     * Does not touch mEntries itself; removal is left to the callback's onItemDeleted.
     */
    private fun showDeleteWarning(callback: DynamicItemClickListener?, position: Int) {
        val dialog: Dialog = Dialog(activity, R.style.DialogStyle)
        dialog.setContentView(R.layout.dialog_update_profile)

        dialog.findViewById<ImageView>(R.id.ivClose).setOnClickListener { dialog.dismiss() }
        val tvTitle: TextView = dialog.findViewById(R.id.tvTitle)
        tvTitle.text = "Reference"
        val tvHintMsg: TextView = dialog.findViewById(R.id.tvHintMsg)
        tvHintMsg.text = "Are you sure you want to clear this reference ?"
        val btnCancel: TextView = dialog.findViewById(R.id.btnCancel)
        btnCancel.setOnClickListener { dialog.dismiss() }
        val btnConfirm: TextView = dialog.findViewById(R.id.btnConfirm)
        btnConfirm.text = "Clear"
        btnConfirm.setOnClickListener {
            dialog.dismiss()
            // The dialog is dismissed before the callback runs, and a null callback makes Clear
            // only close the dialog.
            callback?.onItemDeleted(position)
        }
        // With both off, the dialog closes only through the close icon, Cancel or Clear.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }
}

package com.cytezo.candidate.features.base

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * Base of the app's full-screen dialogs (filters, pickers, editors).
 */
open class BaseDialogFragment : DialogFragment() {

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * For a dialog that gets its data and callback through its constructor: rebuilt by the system
     * after a rotation or a restore, it has lost them, so it closes. Returns whether it did.
     */
    protected fun dismissIfRebuilt(savedInstanceState: Bundle?): Boolean {
        if (savedInstanceState != null) dismiss()
        return savedInstanceState != null
    }
}

package com.cytezo.candidate.features.base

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
}

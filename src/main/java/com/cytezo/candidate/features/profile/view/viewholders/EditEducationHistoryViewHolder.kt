/*
 * Holds the binding for an editable education row and exposes it publicly, so whoever binds the
 * row sets its views directly.
 */
package com.cytezo.candidate.features.profile.view.viewholders

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.cytezo.candidate.databinding.EditEducationListItem

class EditEducationHistoryViewHolder(private val context: Context, val binding : EditEducationListItem) : RecyclerView.ViewHolder(binding.root) {
}

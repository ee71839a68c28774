/*
 * Holds the binding for an editable reference row and exposes it publicly, so whoever binds the
 * row sets its views directly.
 */
package com.cytezo.candidate.features.profile.view.viewholders

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.cytezo.candidate.databinding.EditReferenceListItem

class EditReferencesViewHolder(private val context: Context, val binding : EditReferenceListItem) : RecyclerView.ViewHolder(binding.root) {
}

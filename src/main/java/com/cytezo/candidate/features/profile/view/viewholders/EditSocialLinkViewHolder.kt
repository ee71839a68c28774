/*
 * Holds the binding for an editable social link row and exposes it publicly, so whoever binds the
 * row sets its views directly.
 */
package com.cytezo.candidate.features.profile.view.viewholders

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.cytezo.candidate.databinding.EditSocialLinkListItem

class EditSocialLinkViewHolder(private val context: Context, val binding : EditSocialLinkListItem) : RecyclerView.ViewHolder(binding.root) {
}

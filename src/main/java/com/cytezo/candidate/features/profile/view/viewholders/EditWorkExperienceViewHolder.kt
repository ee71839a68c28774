/*
 * Holds the binding for an editable work experience row and exposes it publicly, so whoever binds
 * the row fills its views directly.
 */
package com.cytezo.candidate.features.profile.view.viewholders

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.cytezo.candidate.databinding.EditExperienceListItem

class EditWorkExperienceViewHolder(private val activity: FragmentActivity, val binding: EditExperienceListItem) : RecyclerView.ViewHolder(binding.root){
}

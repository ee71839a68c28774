/*
 * Shows a fixed grid of five work preference cells, all drawn from one UserProfileDetails, with
 * the holder given the cell position to choose what to show.
 */
package com.cytezo.candidate.features.profile.view.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cytezo.candidate.databinding.ViewPreferenceGridItem
import com.cytezo.candidate.features.profile.model.UserProfileDetails
import com.cytezo.candidate.features.profile.view.viewholders.ViewWorkPreferenceViewHolder

class ViewWorkPreferenceAdapter constructor(
    val activity: Activity?,
    val profile: UserProfileDetails?
) :
    RecyclerView.Adapter<ViewWorkPreferenceViewHolder>() {

    /**
     * The count is fixed at five whatever profile holds, so positions 0 to 4 are always bound.
     */
    override fun getItemCount(): Int = 5

    override fun onCreateViewHolder(parent: ViewGroup, p1: Int): ViewWorkPreferenceViewHolder {
        val withDataBinding: ViewPreferenceGridItem =
            ViewPreferenceGridItem.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewWorkPreferenceViewHolder(activity, withDataBinding)
    }

    override fun onBindViewHolder(holder: ViewWorkPreferenceViewHolder, pos: Int) {
        // With a null profile, cells are created but left unbound.
        profile?.let { holder.bindTo(pos, it) }
    }
}

/*
 * Feeds a RecyclerView with place predictions: each row is inflated from list_item_places, handed
 * to PlacesSuggestionViewHolder with the shared click listener, and bound to the prediction at its
 * position. The prediction list is the only mutable state, and updateData swaps it and redraws
 * every row.
 */
package com.cytezo.candidate.features.places.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cytezo.candidate.R
import com.cytezo.candidate.features.places.listeners.PlacesClickListener
import com.cytezo.candidate.features.places.models.Predictions
import com.cytezo.candidate.features.places.viewholders.PlacesSuggestionViewHolder

@SuppressLint("NotifyDataSetChanged")
class PlacesSuggestionAdapter(
    private val mContext: Context,
    private var mPredictions: List<Predictions>?,
    private val mPlaceSelectionListener: PlacesClickListener
) : RecyclerView.Adapter<PlacesSuggestionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlacesSuggestionViewHolder {
        return PlacesSuggestionViewHolder(
            mPlaceSelectionListener, LayoutInflater.from(mContext)
                .inflate(R.layout.list_item_places, parent, false)
        )
    }

    override fun getItemCount(): Int {
        // A null list makes this throw, so a non-null list must be set before the view asks for a
        // count.
        return mPredictions?.size ?: throw NullPointerException()
    }

    override fun onBindViewHolder(holder: PlacesSuggestionViewHolder, position: Int) {

        mPredictions?.let {
            holder.bindTo(position, it[position])
        } ?: throw NullPointerException()
    }

    fun updateData(list: List<Predictions>?) {
        // A null argument is ignored, and the current rows stay shown.
        list?.let {
            mPredictions = list
            this.notifyDataSetChanged()
        }
    }
}

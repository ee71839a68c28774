/*
 * Binds one prediction to a list row. The main and secondary text go into two text views, and a
 * tap on the row's parent layout reports the prediction's description and place id to the
 * callback.
 */
package com.cytezo.candidate.features.places.viewholders

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.cytezo.candidate.R
import com.cytezo.candidate.features.places.listeners.PlacesClickListener
import com.cytezo.candidate.features.places.models.Predictions

class PlacesSuggestionViewHolder(val callback: PlacesClickListener, val view: View) :
    RecyclerView.ViewHolder(view) {
    fun bindTo(position: Int, item: Predictions) {

        view.findViewById<AppCompatTextView>(R.id.tvPlacesSuggestion).text =
            item.structuredFormatting?.mainText

        view.findViewById<AppCompatTextView>(R.id.tvPlacesSuggestionDetails).text =
            item.structuredFormatting?.secondaryText

        // Each bind sets a new listener that captures this item, so a recycled row reports the
        // prediction it currently shows.
        view.findViewById<ConstraintLayout>(R.id.layoutPlacesListItemParent)
            .setOnClickListener {
                callback.onClicked(item.description, item.placeId)
            }


    }
}

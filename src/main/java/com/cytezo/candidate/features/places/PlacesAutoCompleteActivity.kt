/*
 * Lets the user type a place query, shows matching suggestions and hands the chosen place back to
 * the activity that started it. Each text change asks PlacesAutoCompleteActivityViewModel for
 * suggestions, and its predictions LiveData fills PlacesSuggestionAdapter. A tapped row comes back
 * through onClicked, which requests that place's details. When details with a location arrive, the
 * address, latitude and longitude go into a result Intent with RESULT_OK and the activity
 * finishes. The progress bar is shown when a request starts and hidden when a reply is posted.
 */
package com.cytezo.candidate.features.places

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cytezo.candidate.R
import com.cytezo.candidate.databinding.PlacesAutoCompleteActivityBinding
import com.cytezo.candidate.features.places.adapters.PlacesSuggestionAdapter
import com.cytezo.candidate.features.places.listeners.PlacesClickListener

import java.util.ArrayList

class PlacesAutoCompleteActivity : AppCompatActivity(), PlacesClickListener {

    private lateinit var mBinding: PlacesAutoCompleteActivityBinding
    private lateinit var mViewModel: PlacesAutoCompleteActivityViewModel
    private lateinit var mAdapter: PlacesSuggestionAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_places_auto_complete
        )

        // initialize runs before mViewModel is assigned, which works only because the listeners it
        // installs read mViewModel when the user acts, not while they are being set up.
        initialize()
        setViewModel()
        subscribeToLiveData()
    }

    private fun setViewModel() {
        mViewModel = ViewModelProviders.of(this).get(PlacesAutoCompleteActivityViewModel::class.java)
    }

    private fun subscribeToLiveData() {
        mViewModel.mPredictions.observe(this, Observer {
            // The ViewModel posts non-empty prediction sets, or none when a query found nothing;
            // updateData ignores none, so the last suggestions stay.
            if (it != null) {
                // LiveData delivers its current value once the activity is started, which is
                // before onResume creates the adapter, for example after a rotation when the
                // ViewModel is kept. The guard skips that delivery instead of touching an
                // uninitialized lateinit.
                if (::mAdapter.isInitialized) mAdapter.updateData(it.predictions)
                mBinding.PbProgress.visibility = View.GONE
            }
        })

        mViewModel.mSelectedPlaceDetails.observe(this, Observer {
            if (it != null) {

                // The details request asks only for name and geometry, so the address stored on
                // the result is the one carried over from the tapped suggestion.
                val intent = Intent()
                intent.putExtra("address", it.address)
                intent.putExtra("latitude", it.result?.geometry?.location?.lat)
                intent.putExtra("longitude", it.result?.geometry?.location?.lng)

                setResult(Activity.RESULT_OK, intent)
                finish()
                mBinding.PbProgress.visibility = View.GONE
            }
        })
    }

    override fun onResume() {
        super.onResume()

        // A new adapter with an empty list is built on every resume, so suggestions shown before
        // the activity was paused are not kept when it comes back.
        mAdapter = PlacesSuggestionAdapter(
            this,
            ArrayList(),
            this
        )

        mBinding.bindRvPlaces.layoutManager = LinearLayoutManager(
            this,
            RecyclerView.VERTICAL, false
        )

        mBinding.bindRvPlaces.adapter = mAdapter
    }

    private fun initialize() {
        setActionBar(mBinding.placesToolbar)

        mBinding.placesIvBackBtn.setOnClickListener {
            onBackPressed()
        }

        mBinding.placesIvClearBtn.setOnClickListener {
            mBinding.placesEtSearchBox.setText("")
            // Setting empty text also fires onTextChanged, whose empty branch hides the clear
            // button and progress bar but leaves the list alone. That is why the list is emptied
            // here.
            mAdapter.updateData(ArrayList())
        }

        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {}

            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // Every non-empty change starts a request, and the ViewModel cancels any earlier
                // one still in flight. Typing "par" quickly can send three requests, but only the
                // reply for "par" can post.
                if (charSequence.toString().isNotEmpty()) {
                    mBinding.PbProgress.visibility = View.VISIBLE
                    mBinding.placesIvClearBtn.visibility = View.VISIBLE
                    mViewModel.fetchSuggestionsApi(charSequence.toString())
                } else {
                    mBinding.placesIvClearBtn.visibility = View.GONE
                    mBinding.PbProgress.visibility = View.GONE
                }
            }
        }

        mBinding.placesEtSearchBox.addTextChangedListener(textWatcher)
    }

    /**
     * Called by the adapter when a suggestion is tapped. The progress bar shown here is hidden by
     * the details observer once a place with a location is posted.
     */
    override fun onClicked(address: String?, placeId: String?) {
        mBinding.PbProgress.visibility = View.VISIBLE
        mViewModel.fetchPlaceDetailsApi(address, placeId)
    }
}

/*
 * Shows job photos as thumbnails in a RecyclerView, loading the photoPath of each JobVideo through
 * Glide. Rows are inflated through data binding in onCreateViewHolder. onBindViewHolder then
 * starts one image load for each bound position, using the supplied activity.
 */
package com.cytezo.candidate.features.jobdetail.view.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.cytezo.candidate.R
import com.cytezo.candidate.databinding.JobTabPhotosListBinding
import com.cytezo.candidate.features.jobdetail.model.JobVideo
import com.cytezo.candidate.utils.GlideApp

class PhotosListAdapter(private val activity: FragmentActivity, private val mEntries: ArrayList<JobVideo>) :
    RecyclerView.Adapter<PhotosListAdapter.PhotosListViewHolder>() {


    /**
     * Keeps only the binding inflated most recently; each holder carries its own.
     */
    private lateinit var mBinding: JobTabPhotosListBinding

    override fun getItemCount(): Int {
        return mEntries.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotosListViewHolder {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.job_details_tab_job_phots_item,
            parent,
            false
        )
        return PhotosListViewHolder(mBinding)
    }

    override fun onBindViewHolder(holder: PhotosListViewHolder, position: Int) {


        holder.item.ivImageThumbnail.let {
            // Loading with the activity ties the request to the activity's lifecycle. The grey
            // bordered placeholder shows until the image arrives, and fitCenter scales the image
            // to fit the view without cropping.
            GlideApp.with(activity as Activity).load(mEntries[position].photoPath)
                .placeholder(R.drawable.rectangular_border_thin_grey_very_light)
                .fitCenter()
                .into(it)
        }


    }

    class PhotosListViewHolder(val item: JobTabPhotosListBinding) : RecyclerView.ViewHolder(item.root)
}

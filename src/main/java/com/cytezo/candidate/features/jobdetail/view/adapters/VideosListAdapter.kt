/*
 * Shows one row per job video, each with a thumbnail and a play button. Loading and playback are
 * handed to VideoManager along with the activity. Each bind loads the thumbnail for the entry at
 * that position and sets a click listener that opens the same entry.
 */
package com.cytezo.candidate.features.jobdetail.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.cytezo.candidate.R
import com.cytezo.candidate.databinding.JobTabVideosListBinding
import com.cytezo.candidate.features.jobdetail.model.JobVideo
import com.cytezo.candidate.managers.VideoManager

class VideosListAdapter(
    private val activity: FragmentActivity,
    private val mEntries: ArrayList<JobVideo>
) :
    RecyclerView.Adapter<VideosListAdapter.VideosListViewHolder>() {
    /**
     * Replaced on each inflation; binding reads views from the holder, not from this field.
     */
    private lateinit var mBinding: JobTabVideosListBinding

    override fun getItemCount(): Int {
        return mEntries.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): VideosListViewHolder {
        val binding = DataBindingUtil.inflate<JobTabVideosListBinding>(
            LayoutInflater.from(parent.context), R.layout.job_details_tab_job_videos_item, parent
            , false
        )
        mBinding = binding
        return VideosListViewHolder(mBinding)
    }

    override fun onBindViewHolder(
        holder: VideosListViewHolder,
        position: Int
    ) {
        val thumbnail = holder.item.ivJobVideoThumbnail
        val play = holder.item.ivJobVideoPlay
        val entry = mEntries[position]
        // A new VideoManager is created for each thumbnail load and for each tap, and url,
        // venderId and videoPath are passed through as given.
        VideoManager().showThumbnail(activity, thumbnail, entry.url,entry.venderId,entry.videoPath)
        // The listener captures this entry, and rebinding the holder replaces the listener, so a
        // tap opens the video the row currently shows.
        play.setOnClickListener {
            VideoManager().openVideo(activity, entry.url,entry.venderId,entry.videoPath)
        }
    }

    class VideosListViewHolder(val item: JobTabVideosListBinding) :
        RecyclerView.ViewHolder(item.root)
}

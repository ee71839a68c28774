/*
 * Shows one of two side-menu lists, chosen by mMenuType. A value of 0 gives the five main
 * navigation entries; any other value gives the eight secondary entries ending in Logout. Titles
 * and icons are kept in two parallel lists filled in the constructor, and the row layout is picked
 * once per adapter from the same flag. A row tap reports only the menu type and row position to
 * DrawerClickCallback, which must map those numbers back to an entry.
 */
package com.cytezo.candidate.activities.home.view.adapters

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.cytezo.candidate.R
import com.cytezo.candidate.activities.home.view.interfaces.DrawerClickCallback

class SideMenuItemAdapter(mActivity: Activity,
                          val mCallback: DrawerClickCallback,
                          val mMenuType: Int) :
        RecyclerView.Adapter<SideMenuItemAdapter.MenuItemViewHolder>() {

    /**
     * Parallel to mIcons: index i of each list describes row i. Extend or reorder both lists
     * together, or rows get the wrong icon.
     */
    private var mTitles: ArrayList<String> = arrayListOf()
    private var mIcons: ArrayList<Drawable> = arrayListOf()

    init {

        // Init the menu
        if (mMenuType == 0) {

            // Initialize menu title
            mTitles = arrayListOf()
            mTitles.add("Home")
            mTitles.add("Search Jobs")
            mTitles.add("Matching Jobs")
            mTitles.add("My Jobs")
            mTitles.add("Assessments")

            // Initial menu icons
            mIcons = arrayListOf()
            mIcons.add(mActivity.getDrawable(R.drawable.ic_menu_home))
            mIcons.add(mActivity.getDrawable(R.drawable.ic_menu_search))
            mIcons.add(mActivity.getDrawable(R.drawable.ic_menu_matching))
            mIcons.add(mActivity.getDrawable(R.drawable.ic_menu_my_jobs))
            mIcons.add(mActivity.getDrawable(R.drawable.ic_menu_assessments))
        } else {

            // Initialize menu title
            mTitles = arrayListOf()
            mTitles.add("Feedback")
            mTitles.add("Settings")
            mTitles.add("About Us")
            mTitles.add("Terms Of Use")
            mTitles.add("Privacy Policy")
            mTitles.add("Share App")
            mTitles.add("Update Application")
            mTitles.add("Logout")

            // Initial menu icons
            mIcons = arrayListOf()
            mIcons.add(mActivity.getDrawable(R.drawable.ic_menu_feedback))
            mIcons.add(mActivity.getDrawable(R.drawable.ic_menu_settings))
            mIcons.add(mActivity.getDrawable(R.drawable.ic_menu_info))
            mIcons.add(mActivity.getDrawable(R.drawable.ic_termsofuse))
            mIcons.add(mActivity.getDrawable(R.drawable.ic_privacy_policy))
            mIcons.add(mActivity.getDrawable(R.drawable.ic_menu_share))
            mIcons.add(mActivity.getDrawable(R.drawable.ic_menu_app_update))
            mIcons.add(mActivity.getDrawable(R.drawable.ic_menu_logout))
        }
    }

    /**
     * onCreate view holders
     *
     * @param parent A parent view group
     * @param viewType A type of the view
     *
     * @return A menu view holder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = if (mMenuType == 0) {
        MenuItemViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.side_menu_item_primary, parent, false))
    } else {
        MenuItemViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.side_menu_item_secondary, parent, false))
    }

    /**
     * Get menu title size
     *
     * @return No of items available in menu
     */
    override fun getItemCount() = mTitles.size

    /**
     * Bind callbacks to views
     *
     * @param holder View holder
     * @param position View position
     */
    override fun onBindViewHolder(holder: MenuItemViewHolder, position: Int) {
        val title = mTitles[position]
        // Throws IndexOutOfBoundsException if mIcons is shorter than mTitles, because getItemCount
        // counts only titles.
        val icon = mIcons[position]
        holder.menuTitle.text = title
        holder.menuIcon.setImageDrawable(icon)
        // The position is captured at bind time. It stays correct because the lists are only
        // filled in init.
        holder.itemView.setOnClickListener { mCallback.onItemClicked(mMenuType, position) }
    }

    /**
     * Menu item view holder
     *
     * @param view Item view
     */
    inner class MenuItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        // UI reference
        val menuIcon = view.findViewById<View>(R.id.menuIcon) as AppCompatImageView
        /**
         * Both row layouts must contain menuIcon and menuTitle views of these types, or the casts
         * fail when a holder is created.
         */
        val menuTitle = view.findViewById<View>(R.id.menuTitle) as AppCompatTextView
    }
}

/*
 * Binds the dashboard stats card, a ViewPager whose pages come from a new DashStatViewPagerAdapter
 * on each bind. The adapter is built from the activity's support FragmentManager and the item. The
 * pager may jump to page 1, and page scrolling is reported to
 * DashboardItemCallback.onStatScrolled. The listener added in the last bind is kept so it can be
 * removed before a new one is added.
 */
package com.cytezo.candidate.features.dashboard.view.viewholders

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.cytezo.candidate.databinding.ViewPagerCardBinding
import com.cytezo.candidate.features.dashboard.model.DashboardUiItem
import com.cytezo.candidate.features.dashboard.view.adapters.DashStatViewPagerAdapter
import com.cytezo.candidate.features.dashboard.view.interfaces.DashboardItemCallback

class DashItemStatViewHolder(
    private val mActivity: AppCompatActivity,
    private val mBinding: ViewPagerCardBinding,
    private val mCallback: DashboardItemCallback
) : RecyclerView.ViewHolder(mBinding.root) {

    /**
     * Holds the last added listener so a reused holder does not pile up listeners on the same
     * pager.
     */
    private var mPageChangeListener: ViewPager.OnPageChangeListener? = null

    fun bindTo(item: DashboardUiItem?) {
        val statPagerAdapter =
            DashStatViewPagerAdapter(
                mActivity.supportFragmentManager,
                item
            )
        mBinding.topViewPager.adapter = statPagerAdapter

        // Only statPosition 1 moves the pager; any other value, or a null item, leaves currentItem
        // unchanged.
        if (null != item && item.statPosition == 1) {
            mBinding.topViewPager.currentItem = 1
        }

        // Removal must come before adding the new listener; otherwise each rebind adds another
        // listener and every scroll is reported more than once.
        mPageChangeListener?.let { mBinding.topViewPager.removeOnPageChangeListener(it) }
        val pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Called repeatedly while a page moves, and every call is passed on with the
                // position of the first visible page.
                mCallback.onStatScrolled(position)
            }

            override fun onPageSelected(position: Int) {

            }
        }
        mPageChangeListener = pageChangeListener
        mBinding.topViewPager.addOnPageChangeListener(pageChangeListener)
    }


}

package com.cytezo.candidate.views.wcviewpager

import android.util.SparseArray
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * A PagerAdapter that remembers the page object of each instantiated position, so that
 * [WrapContentViewPager] can measure the current page.
 */
abstract class ObjectAtPositionPagerAdapter : PagerAdapter() {

    private val objects = SparseArray<Any>()

    final override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = instantiateItemObject(container, position)
        objects.put(position, item)
        return item
    }

    final override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        objects.remove(position)
        destroyItemObject(container, position, `object`)
    }

    /** The page object at [position], or null when that page is not instantiated. */
    fun getObjectAtPosition(position: Int): Any? = objects.get(position)

    abstract fun instantiateItemObject(container: ViewGroup, position: Int): Any

    abstract fun destroyItemObject(container: ViewGroup, position: Int, `object`: Any)
}

package com.cytezo.candidate.features

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.cytezo.candidate.TestApp
import com.cytezo.candidate.activities.postlogin.PostLoginActivityNew
import com.cytezo.candidate.utils.NavigationUtils
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Opening a feature screen as the app does, and finding what it shows. */
object Screens {

    fun open(feature: String, args: HashMap<String, Any?>? = null): ActivityController<PostLoginActivityNew> {
        val caller = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        NavigationUtils.openFeatureWithArguments(caller, feature, args)
        return Robolectric.buildActivity(PostLoginActivityNew::class.java, shadowOf(caller).nextStartedActivity).setup()
    }

    inline fun <reified T : Fragment> find(fm: FragmentManager): T? = all(fm).filterIsInstance<T>().firstOrNull()

    fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** The texts of the snackbars shown under [root]. */
    fun snackbars(root: View): List<String> = when {
        root.id == com.google.android.material.R.id.snackbar_text -> listOf((root as TextView).text.toString())
        root is ViewGroup -> (0 until root.childCount).flatMap { snackbars(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** Waits for the snackbar [text], then lets the clock run until it times out (4 s at most), so the next one has no other to replace. */
    fun waitSnackbar(root: View, text: String) {
        val window = root.rootView
        TestApp.waitUntil("snackbar $text") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            text in snackbars(window)
        }
        repeat(40) { if (snackbars(window).isNotEmpty()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    /** Lays the window out as the next frame would. */
    fun layOut(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        val root = view.rootView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
    }

    /** Row [n] of a list, once it is laid out. */
    fun row(list: RecyclerView, n: Int = 0): View {
        // layout passes come with the next frame, so the clock moves on while waiting
        TestApp.waitUntil("row $n") { layOut(list); list.layoutManager?.findViewByPosition(n) != null }
        return list.layoutManager!!.findViewByPosition(n)!!
    }
}

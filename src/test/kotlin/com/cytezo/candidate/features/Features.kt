package com.cytezo.candidate.features

import android.view.View
import android.widget.TextView
import com.cytezo.candidate.activities.postlogin.PostLoginActivityNew

/** Opens a feature screen as a caller does: the intent NavigationUtils builds, in PostLoginActivityNew. */
fun openFeature(name: String, args: HashMap<String, Any?>): PostLoginActivityNew = Screens.open(name, args).get()

fun PostLoginActivityNew.view(id: Int): View? = findViewById(id)
fun PostLoginActivityNew.text(id: Int): String? = (findViewById<View>(id) as? TextView)?.text?.toString()
fun PostLoginActivityNew.shown(id: Int): Boolean = findViewById<View>(id)?.isShown == true

/** Every text shown under [root], in order. */
fun texts(root: View?): List<String> = when (root) {
    is TextView -> if (root.isShown) listOf(root.text.toString()) else emptyList()
    is android.view.ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
    else -> emptyList()
}

/** The first fragment of type [type] anywhere in the activity, nested ones included. */
fun <T : androidx.fragment.app.Fragment> PostLoginActivityNew.fragment(type: Class<T>): T? {
    fun find(fm: androidx.fragment.app.FragmentManager): T? =
        fm.fragments.filterIsInstance(type).firstOrNull() ?: fm.fragments.firstNotNullOfOrNull { find(it.childFragmentManager) }
    return find(supportFragmentManager)
}

inline fun <reified T : androidx.fragment.app.Fragment> PostLoginActivityNew.fragment(): T? = fragment(T::class.java)

/** The latest dialog, if it is a showing AlertDialog (platform or AppCompat): its positive button. */
fun positiveButton(): View? = when (val d = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }) {
    is androidx.appcompat.app.AlertDialog -> d.getButton(android.content.DialogInterface.BUTTON_POSITIVE)
    is android.app.AlertDialog -> d.getButton(android.content.DialogInterface.BUTTON_POSITIVE)
    else -> null
}

/** The texts of every row of [list], scrolling each into the (small) test window in turn. */
fun rowTexts(list: androidx.recyclerview.widget.RecyclerView?): List<String> = (0 until (list?.adapter?.itemCount ?: 0)).flatMap { i ->
    list!!.scrollToPosition(i)
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
    texts(list.findViewHolderForAdapterPosition(i)?.itemView)
}

package androidx.lifecycle

import android.view.View
import androidx.core.view.ViewCompat

/** A view helper that the app calls by its short name. */
object s0_2 {
    /** Whether [view] is laid out right to left. */
    @JvmStatic
    fun L0(view: View): Boolean = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL
}

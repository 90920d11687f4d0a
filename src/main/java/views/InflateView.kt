@file:JvmName("InflateView")

package views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * Inflates [layoutRes] with this group as its parent (for its layout params), attached to it only
 * when [attachToParent] is set; returns the layout's root view.
 */
fun ViewGroup.inflateView(@LayoutRes layoutRes: Int, attachToParent: Boolean = false): View {
    val view = LayoutInflater.from(context).inflate(layoutRes, this, false)
    if (attachToParent) {
        addView(view)
    }
    return view
}

/*
 * Builds a LinearContainerBinding from the item_quick_links_double layout. It binds the leftView
 * and rightView children as SectionView objects and stops at once if either one is missing.
 */
package app.quicklink2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.bumptech.glide.c_2
import com.norrivia.sport.R
import inflater.InflaterFunction
import section.SectionView
import viewbinding.LinearContainerBinding

object QuickLinkDoubleBindingInflater : InflaterFunction<LinearContainerBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LinearContainerBinding {
        // The layout is inflated without attaching so that its root comes back from the call. The
        // root is added by hand only when attachToParent is true, and in that case parent must not
        // be null.
        val root = inflater.inflate(R.layout.item_quick_links_double, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        // If c_2.C gives null here, a NullPointerException is thrown that names the ID's resource.
        // rightView below follows the same rule.
        val leftView = c_2.C(root, R.id.leftView)?.let { SectionView.bind(it) }
            ?: throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(R.id.leftView)}"
            )
        val rightView = c_2.C(root, R.id.rightView)?.let { SectionView.bind(it) }
            ?: throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(R.id.rightView)}"
            )
        // The layout's root must be a LinearLayout, or this cast throws.
        return LinearContainerBinding(root as LinearLayout, leftView, rightView)
    }
}

/*
 * Inflates the special list item layout without attaching it, then adds it to the parent only if
 * asked. It checks that the required child views exist and builds a binding from the root
 * ConstraintLayout and the title TextView. If any view is missing, it throws with that view's
 * resource name.
 */
package offer.special.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.c_2
import com.norrivia.offer.feature.databinding.ItemSpecialListBinding

object SpecialListItemInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemSpecialListBinding {

    override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): ItemSpecialListBinding {
        // Inflating with attach false and adding manually keeps one code path. A null group with
        // attachToParent true fails at group!! with NullPointerException.
        val view = inflater.inflate(2131559108, group, false)
        if (attachToParent) {
            group!!.addView(view)
        }
        // i always holds the id currently being looked up, so the failure message names the first
        // missing view. For example, if the second ImageView is absent, i still holds its id at
        // the throw.
        var i = 2131361969
        if ((c_2.C(view, i) as ImageView?) != null) {
            // Both ImageViews must exist, but only the root and the title go into the binding. A
            // root of another type throws ClassCastException.
            val layout = view as ConstraintLayout
            i = 2131364342
            if ((c_2.C(view, i) as ImageView?) != null) {
                i = 2131364343
                val titleView = c_2.C(view, i) as TextView?
                if (titleView != null) {
                    return ItemSpecialListBinding(layout, titleView)
                }
            }
        }
        val resourceName = view.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}

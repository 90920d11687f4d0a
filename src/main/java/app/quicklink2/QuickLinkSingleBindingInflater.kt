/*
 * Builds a CardPairBinding from the item_quick_links_single layout. It checks that leftContent,
 * rightImage and rightText are present and are the expected widget types, then returns them
 * together with the root.
 */
package app.quicklink2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.bumptech.glide.c_2
import com.norrivia.sport.R
import inflater.InflaterFunction
import viewbinding.CardPairBinding

object QuickLinkSingleBindingInflater : InflaterFunction<CardPairBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CardPairBinding {
        // Same attach rule as the double inflater: parent must not be null when attachToParent is
        // true.
        val root = inflater.inflate(R.layout.item_quick_links_single, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        // The cast to TextView? runs before the null check. A null result throws
        // NullPointerException naming the ID, and a view of some other type throws
        // ClassCastException.
        val leftContent = c_2.C(root, R.id.leftContent) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(R.id.leftContent)}"
            )
        val rightImage = c_2.C(root, R.id.rightImage) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(R.id.rightImage)}"
            )
        val rightText = c_2.C(root, R.id.rightText) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(R.id.rightText)}"
            )
        // The root is passed twice, once cast to CardView and once as a plain View, so the
        // layout's root must be a CardView.
        return CardPairBinding(root as CardView, root, leftContent, rightImage, rightText)
    }
}

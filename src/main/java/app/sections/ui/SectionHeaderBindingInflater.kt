/*
 * Builds an ItemSectionHeaderBinding from the section header layout and serves as the inflater in
 * ActionItemViewHolder. The layout is inflated unattached, added to the parent only when asked,
 * and its four child views are looked up in turn; the first one missing stops the lookup with a
 * NullPointerException naming it.
 */
package app.sections.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.norrivia.social.feature.databinding.ItemSectionHeaderBinding
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.m_2

/**
 * Implementing Function3 lets this object be passed wherever an (inflater, parent, attach)
 * function is expected.
 */
object SectionHeaderBindingInflater : m_2(
    3,
    ItemSectionHeaderBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norrivia/social/feature/databinding/ItemSectionHeaderBinding;",
    0
), Function3<LayoutInflater, ViewGroup?, Boolean, ItemSectionHeaderBinding> {
    override fun invoke(p0: LayoutInflater, p1: ViewGroup?, p2: Boolean): ItemSectionHeaderBinding {
        val view = p0.inflate(2131558994, p1, false)
        // Attaching needs a non-null parent; with p2 true and a null p1 the !! throws.
        if (p2) {
            p1!!.addView(view)
        }
        // Tracks the id of the view being looked up, for the error message
        var id = 2131362208
        val buttonView = com.bumptech.glide.c_2.C(view, 2131362208) as TextView?
        if (buttonView != null) {
            id = 2131363254
            val imageLeft = com.bumptech.glide.c_2.C(view, 2131363254) as ImageView?
            if (imageLeft != null) {
                id = 2131364043
                val actionBadge = com.bumptech.glide.c_2.C(view, 2131364043) as TextView?
                if (actionBadge != null) {
                    id = 2131364854
                    val titleText = com.bumptech.glide.c_2.C(view, 2131364854) as TextView?
                    if (titleText != null) {
                        // The root must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        return ItemSectionHeaderBinding(imageLeft, buttonView, actionBadge, titleText, view as ConstraintLayout)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}

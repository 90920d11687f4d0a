/*
 * Makes the combinations row in code: a card holding one vertical list, which
 * ManyChoiceOfferViewHolder refills on each bind.
 */
package holders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

/** Builds a system ticket's combinations row ([ManyChoiceOfferBinding]): a list of its combinations. */
object ManyChoiceOfferBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ManyChoiceOfferBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ManyChoiceOfferBinding {
        val context = inflater.context
        val root = TicketRowViews.card(context)
        // Starts empty and is the card's only child; the holder adds one text view per
        // combination.
        val items = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        root.addView(items)
        if (attachToParent) requireNotNull(parent) { "No parent to attach the system row to" }.addView(root)
        return ManyChoiceOfferBinding(root, items)
    }
}

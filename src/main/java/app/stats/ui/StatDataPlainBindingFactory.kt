/*
 * Inflates the plain stat cell, whose whole layout is a single TextView that serves as both the
 * binding root and the text view.
 */
package app.stats.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.norrivia.stats.feature.R
import com.norrivia.stats.feature.databinding.ItemCompetitionTableStatDataPlainBinding
import inflater.InflaterFunction

object StatDataPlainBindingFactory : InflaterFunction<ItemCompetitionTableStatDataPlainBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ItemCompetitionTableStatDataPlainBinding {
        // The view is inflated unattached and added by hand when attachToParent is set. That path
        // needs a non-null parent.
        val view = inflater.inflate(R.layout.item_competition_table_stat_data_plain, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        if (view == null) {
            throw NullPointerException("rootView")
        }
        // A root of any other view type throws ClassCastException.
        val root = view as TextView
        return ItemCompetitionTableStatDataPlainBinding(root, root)
    }
}

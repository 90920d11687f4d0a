/*
 * Inflates the single header cell. Its layout root is itself the TextView, so the binding gets the
 * same view for both arguments and no child lookup is needed.
 */
package app.stats.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.inflation.InflaterFunction
import com.norrivia.stats.feature.R
import com.norrivia.stats.feature.databinding.ItemCompetitionTableHeaderBinding

object HeaderItemInflater : InflaterFunction {

    override fun invoke(
        inflater: LayoutInflater,
        root: ViewGroup,
        attach: Boolean,
    ): ItemCompetitionTableHeaderBinding {
        val rootView = inflater.inflate(R.layout.item_competition_table_header, root, false)
        if (attach) root.addView(rootView)
        // Guards the inflated root before the TextView cast below, which throws ClassCastException
        // if the layout root has another type.
        if (rootView == null) throw NullPointerException("rootView")
        return ItemCompetitionTableHeaderBinding(
            rootView as TextView,
            rootView
        )
    }
}

/*
 * Inflates the stat form cell, whose layout root is a MatchFormView. The binding is made from that
 * one view for both of its arguments, with no child lookups.
 */
package app.stats.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.inflation.InflaterFunction
import com.norrivia.stats.feature.R
import com.norrivia.stats.feature.common.form.MatchFormView
import com.norrivia.stats.feature.databinding.ItemCompetitionTableStatDataFormBinding

object StatDataFormItemInflater : InflaterFunction {

    override fun invoke(
        inflater: LayoutInflater,
        root: ViewGroup,
        attach: Boolean,
    ): ItemCompetitionTableStatDataFormBinding {
        val rootView = inflater.inflate(R.layout.item_competition_table_stat_data_form, root, false)
        if (attach) root.addView(rootView)
        // Guards the inflated root before the MatchFormView cast, which throws ClassCastException
        // if the layout root has another type.
        if (rootView == null) throw NullPointerException("rootView")
        return ItemCompetitionTableStatDataFormBinding(
            rootView as MatchFormView,
            rootView
        )
    }
}

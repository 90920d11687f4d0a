package com.norrivia.stats.feature.databinding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.norrivia.stats.feature.common.form.MatchFormView

/**
 * View binding of one form cell of the competition table (a won, drawn or lost match); the layout
 * is the form view itself.
 */
class ItemCompetitionTableStatDataFormBinding(
    private val rootView: MatchFormView,
    val formView: MatchFormView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}

package com.norrivia.stats.feature.databinding

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding

/**
 * View binding of the soccer standings screen, whose layout is the ComposeView that renders the
 * tables.
 */
class FragmentSoccerDravaNiaTableBinding(
    private val rootView: ComposeView,
) : ViewBinding {
    override fun getRoot(): ComposeView = rootView
}

package com.norrivia.social.feature.databinding

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding

/**
 * View binding of the description row of the share-ticket list (layout
 * items_share_ticket_description): a single ComposeView, bound both as [root] and as
 * [composeView].
 */
class ItemsEllaLixDescriptionBinding(
    @JvmField val root: ComposeView,
    @JvmField val composeView: ComposeView,
) : ViewBinding {
    override fun getRoot(): View = root
}

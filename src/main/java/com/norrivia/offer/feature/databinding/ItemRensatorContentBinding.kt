package com.norrivia.offer.feature.databinding

import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of item_rensator_content: a FrameLayout wrapping the included description layout.
 */
class ItemRensatorContentBinding(
    private val rootView: FrameLayout,
    val descriptionBinding: ViewNorriviaDescriptionBinding,
) : ViewBinding {

    override fun getRoot(): FrameLayout = rootView
}

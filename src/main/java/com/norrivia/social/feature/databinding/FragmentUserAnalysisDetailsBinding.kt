package com.norrivia.social.feature.databinding

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding

/** View binding of the user analysis details screen (layout fragment_user_analysis_details), whose root is the ComposeView that draws it. */
class FragmentUserAnalysisDetailsBinding(
    @JvmField val rootView: ComposeView,
    @JvmField val composeView: ComposeView,
) : ViewBinding {
    override fun getRoot(): ComposeView = rootView
}

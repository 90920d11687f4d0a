package com.norrivia.social.feature.databinding

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.NorriviaTabLayout

/**
 * View binding of the start-conversation pager (layout fragment_start_conversation_pager): the
 * root, the tab strip (connections / suggestions) and the toolbar.
 */
class FragmentStartConversationPagerBinding(
    @JvmField val rootLayout: LinearLayout,
    @JvmField val tabLayout: NorriviaTabLayout,
    @JvmField val toolbar: Toolbar,
) : ViewBinding {
    override fun getRoot(): View = rootLayout
}

package com.norrivia.social.feature.databinding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.NestedCoordinatorLayout
import com.norrivia.core.view.NorriviaTabLayout

/**
 * View binding of the betting room pager (layout fragment_room_pager): the coordinator root and
 * the tab strip over the room pages.
 */
class FragmentRoomPagerBinding(
    @JvmField val rootLayout: NestedCoordinatorLayout,
    @JvmField val tabLayout: NorriviaTabLayout,
) : ViewBinding {
    override fun getRoot(): View = rootLayout
}

package com.norrivia.social.feature.databinding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * View binding of the social video carousel row (layout item_social_video_carousel): the root is
 * the horizontal list of videos itself.
 */
class ItemSocialVideoCarouselBinding(
    @JvmField val rootView: RecyclerView,
    @JvmField val secondList: RecyclerView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}

package com.norrivia.social.feature.databinding

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.NorriviaAppBarToolbar

/** View binding of the social video gallery (layout fragment_social_video_gallery): the app bar over the grid of videos. */
class FragmentSocialVideoGalleryBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val appBar: NorriviaAppBarToolbar,
    @JvmField val recyclerView: RecyclerView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}

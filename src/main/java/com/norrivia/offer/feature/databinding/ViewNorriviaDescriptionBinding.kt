package com.norrivia.offer.feature.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.c_2
import com.norrivia.offer.feature.R

/**
 * View binding of view_norrivia_description: the description of a Norrivia (bet builder) item,
 * whose legs are shown in [sgaLegsViewContainer] by the view that the item's provider builds.
 */
class ViewNorriviaDescriptionBinding(
    private val rootView: LinearLayout,
    val sgaLegsViewContainer: FrameLayout,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        /**
         * Binds an inflated view_norrivia_description layout; throws NullPointerException naming
         * the legs container when it is missing.
         */
        @JvmStatic
        fun bind(view: View): ViewNorriviaDescriptionBinding {
            val legsContainer = c_2.C(view, R.id.sgaLegsViewContainer)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.sgaLegsViewContainer)
                )
            return ViewNorriviaDescriptionBinding(view as LinearLayout, legsContainer as FrameLayout)
        }
    }
}

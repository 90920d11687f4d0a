package com.norrivia.offer.feature.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.c_2
import com.norrivia.offer.feature.R

/**
 * View binding of item_rensator_footer: the clickable footer [container] of a Norrivia item with
 * its texts, its info/lock icon and the image shown while the total odds are locked.
 */
class ItemRensatorFooterBinding(
    private val rootView: FrameLayout,
    val container: ConstraintLayout,
    val iconView: ImageView,
    val norriviaTotalOddsLockedImage: ImageView,
    val subtitleText: TextView,
    val titleText: TextView,
) : ViewBinding {

    override fun getRoot(): FrameLayout = rootView

    companion object {
        /**
         * Binds an inflated item_rensator_footer layout; throws NullPointerException naming the
         * first required view that is missing.
         */
        @JvmStatic
        fun bind(view: View): ItemRensatorFooterBinding {
            fun find(id: Int): View =
                c_2.C(view, id)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return ItemRensatorFooterBinding(
                view as FrameLayout,
                find(R.id.container) as ConstraintLayout,
                find(R.id.iconView) as ImageView,
                find(R.id.norriviaTotalOddsLockedImage) as ImageView,
                find(R.id.subtitleText) as TextView,
                find(R.id.titleText) as TextView,
            )
        }
    }
}

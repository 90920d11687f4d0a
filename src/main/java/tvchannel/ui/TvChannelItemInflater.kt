/*
 * Builds an ItemTvChannelBinding by inflating one view tree and taking its icon, title and
 * subtitle views. It throws NullPointerException naming the id when any of them is null. The
 * three-argument invoke lets callers use it through InflaterFunction.
 */
package tvchannel.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.c_2
import com.norrivia.core.view.NorriviaTextView
import com.norrivia.stats.feature.databinding.ItemTvChannelBinding
import functions.InflaterFunction

object TvChannelItemInflater : InflaterFunction {
    operator fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): ItemTvChannelBinding {
        // Inflating unattached and then adding the view by hand returns the inflated root rather
        // than the container; attachToRoot with a null container throws at the !! below.
        val root = inflater.inflate(2131559195, container, false)
        if (attachToRoot) container!!.addView(root)
        val iconView = c_2.C(root, 2131363254) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131363254)}")
        val titleView = c_2.C(root, 2131363708) as NorriviaTextView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131363708)}")
        val subtitleView = c_2.C(root, 2131364837) as NorriviaTextView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131364837)}")
        return ItemTvChannelBinding(root as LinearLayout, iconView, titleView, subtitleView)
    }

    /**
     * p3 must be a Boolean; null or any other type throws.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = invoke(
        inflater = p1 as LayoutInflater,
        container = p2 as ViewGroup?,
        attachToRoot = p3 as Boolean
    )
}

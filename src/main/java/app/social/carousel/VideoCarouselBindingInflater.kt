/*
 * Inflates the video carousel item layout and wraps its root view in the generated binding,
 * attaching it to the container only when asked.
 */
package app.social.carousel

import app.ui.function.InflaterFunction
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norrivia.social.feature.R
import com.norrivia.social.feature.databinding.ItemSocialVideoCarouselBinding

object VideoCarouselBindingInflater :
    InflaterFunction<LayoutInflater, ViewGroup?, Boolean, ItemSocialVideoCarouselBinding> {

    override fun invoke(layoutInflater: LayoutInflater, container: ViewGroup?, attachsToRoot: Boolean): ItemSocialVideoCarouselBinding {
        // Inflating with attachToRoot false returns the item's own root view rather than the
        // container.
        val inflate = layoutInflater.inflate(R.layout.item_social_video_carousel, container, false)
        if (attachsToRoot) {
            // The container must be non-null whenever attachsToRoot is true, or the !! throws.
            container!!.addView(inflate)
        }
        if (inflate == null) {
            throw NullPointerException("rootView")
        }
        // The root view must be a RecyclerView or the cast throws; that same view is passed as
        // both binding arguments.
        return ItemSocialVideoCarouselBinding((inflate as RecyclerView), inflate)
    }
}

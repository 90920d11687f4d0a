/*
 * Works like CarouselItemInflater but uses a different layout, binds the content child as an
 * EventCardBinding and returns a FrameWithHeaderBinding.
 */
package social.carousel

import shared.EventCardBinding
import viewbinding.FrameWithHeaderBinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

object NewCarouselItemInflater : (LayoutInflater, ViewGroup?, Boolean) -> FrameWithHeaderBinding {

    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FrameWithHeaderBinding {
        // As in CarouselItemInflater, parent only gives layout params here; when attachToParent is
        // true with a null parent, the !! below throws.
        val root = layoutInflater.inflate(2131559066, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }

        // A missing content view fails right away with its resource name, rather than failing
        // later in bind.
        val content = com.bumptech.glide.c_2.C(root, 2131362459)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(2131362459)
            )
        val contentBinding = EventCardBinding.bind(content)
        return FrameWithHeaderBinding(root as FrameLayout, contentBinding)
    }
}

/*
 * Inflates the carousel item frame layout and returns it in a FrameWithContentBinding, with its
 * content child bound as a ContentView.
 */
package social.carousel

import shared.ContentView
import viewbinding.FrameWithContentBinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

object CarouselItemInflater : (LayoutInflater, ViewGroup?, Boolean) -> FrameWithContentBinding {

    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FrameWithContentBinding {
        // The layout is inflated with attachToParent false, so parent only supplies layout params;
        // attaching is done by hand below, and then parent must be non-null or the !! throws.
        val root = layoutInflater.inflate(2131559065, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }

        // A null result means the layout has no content view, and the exception names the missing
        // resource.
        val content = com.bumptech.glide.c_2.C(root, 2131362459)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(2131362459)
            )
        val contentBinding = ContentView.bind(content)
        return FrameWithContentBinding(root as FrameLayout, contentBinding)
    }
}

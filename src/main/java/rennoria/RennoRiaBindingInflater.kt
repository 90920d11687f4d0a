/*
 * Inflates the video pager layout, adds it to the given parent when asked, checks that four
 * required views exist, and wraps the root and the two swipe-hint views in a
 * FragmentRennoRiaBinding. The object is itself a three-argument function, so it can be passed
 * directly to the fragment base class as the binding factory.
 */
package rennoria

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.norrivia.core.view.NorriviaAppBarToolbar
import com.norrivia.sport.R

import viewbinding.FragmentRennoRiaBinding

internal object RennoRiaBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentRennoRiaBinding {

    override fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentRennoRiaBinding {
        // The layout is always inflated detached, and attaching is done by hand in the next step.
        val root = inflater.inflate(R.layout.fragment_social_video_player_pager, group, false)
        when {
            // When attachToParent is true, group must be non-null, or the !! throws a
            // NullPointerException.
            attachToParent -> group!!.addView(root)
            else -> Unit
        }

        // The toolbar and the view pager are required in the layout but not kept in the binding.
        root.findViewById<NorriviaAppBarToolbar>(R.id.toolbar)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.toolbar)}")
        val swipeHintView = root.findViewById<FrameLayout>(R.id.swipe_hint_view)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.swipe_hint_view)}")
        val swipeHintText = root.findViewById<TextView>(R.id.swipe_hint_text)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.swipe_hint_text)}")
        root.findViewById<ViewPager2>(R.id.view_pager)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.view_pager)}")

        // The root is cast to FrameLayout, so the layout's top element must be one, or this throws
        // ClassCastException.
        return FragmentRennoRiaBinding(
            root as FrameLayout,
            swipeHintView,
            swipeHintText,
        )
    }
}

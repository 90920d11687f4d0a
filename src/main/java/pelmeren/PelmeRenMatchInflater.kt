/*
 * Inflates the soccer cup match row layout and builds its binding from three child views that must
 * be present. The children are fetched in a fixed order: background, content, then
 * singleLegsContainer. The first one that comes back null stops the build, and the method throws
 * an exception naming that view. If attachToParent is true, the row is added to the parent before
 * any of these checks run.
 */
package pelmeren

import com.norrivia.stats.feature.R
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import matchcontent.SoccerCupMatchContentBinding
import ui.binding.ItemPelmeRenMatchBinding

object PelmeRenMatchInflater : (LayoutInflater, ViewGroup, Boolean) -> ItemPelmeRenMatchBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): ItemPelmeRenMatchBinding {
        // Inflated unattached; parent only supplies layout params, and the view is added below
        // only when attachToParent is true.
        val rootView = inflater.inflate(R.layout.item_soccer_cup_match, parent, false)
        if (attachToParent) parent.addView(rootView)
        // Tracks the id of the child view being looked up, for the error message
        var missingId = R.id.background
        val background = com.bumptech.glide.c_2.C(rootView, R.id.background) as FrameLayout?
        if (background != null) {
            // missingId is advanced just before each call, so it always names the view that is
            // currently being requested.
            missingId = R.id.content
            val contentView = com.bumptech.glide.c_2.C(rootView, R.id.content)
            if (contentView != null) {
                val content = SoccerCupMatchContentBinding.bind(contentView)
                // The root doubles as the card container; the cast throws ClassCastException if
                // the layout's root is not a LinearLayout.
                val cardContainer = rootView as LinearLayout
                missingId = R.id.singleLegsContainer
                val singleLegsContainer =
                    com.bumptech.glide.c_2.C(rootView, R.id.singleLegsContainer) as LinearLayout?
                if (singleLegsContainer != null) {
                    // The same root view is passed both as the binding root and as cardContainer.
                    return ItemPelmeRenMatchBinding(
                        cardContainer,
                        background,
                        content,
                        cardContainer,
                        singleLegsContainer
                    )
                }
            }
        }
        // Reached when any of the three calls returns null. For example, if background is returned
        // but content is not, missingId is still R.id.content and the message names that view.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}

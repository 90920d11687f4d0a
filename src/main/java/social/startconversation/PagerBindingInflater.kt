/*
 * Inflates the start-conversation pager layout and builds its binding, checking that four required
 * children exist and failing with a named error when one does not. The object itself is the
 * inflate function handed to the fragment base class.
 */
package social.startconversation

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.c_2
import com.norrivia.core.view.NorriviaAppBar
import com.norrivia.core.view.NorriviaTabLayout
import com.norrivia.social.feature.R
import com.norrivia.social.feature.databinding.FragmentStartConversationPagerBinding

object PagerBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentStartConversationPagerBinding {

    override operator fun invoke(
        inflater: LayoutInflater,
        attachTo: ViewGroup?,
        attach: Boolean,
    ): FragmentStartConversationPagerBinding {
        // Inflated with attachToRoot false so the layout's own root is returned, and attaching is
        // done by hand afterwards. Passing attach as true with a null parent throws at the !!.
        val view = inflater.inflate(R.layout.fragment_start_conversation_pager, attachTo, false)
        if (attach) attachTo!!.addView(view)

        // Each required child is looked up in turn; the id of the first missing one is reported
        var missingId = 2131361966
        // missingId is advanced just before each lookup, so when a check fails it still holds the
        // id that was just tried. The app bar and pager are only checked; the tab layout and
        // toolbar are kept for the binding.
        if (c_2.C<NorriviaAppBar>(view, 2131361966) != null) {
            missingId = 2131364543
            val tabLayout = c_2.C<NorriviaTabLayout>(view, 2131364543)
            if (tabLayout != null) {
                missingId = 2131364857
                val toolbar = c_2.C<Toolbar>(view, 2131364857)
                if (toolbar != null) {
                    missingId = 2131365077
                    if (c_2.C<ViewPager2>(view, 2131365077) != null) {
                        // The root is cast to LinearLayout, so a layout with a different root type
                        // throws ClassCastException here.
                        return FragmentStartConversationPagerBinding(view as LinearLayout, tabLayout, toolbar)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}

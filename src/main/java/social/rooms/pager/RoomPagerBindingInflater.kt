/*
 * Inflates the room pager layout and wraps it in a FragmentRoomPagerBinding, failing fast when a
 * required view is absent. The fragment passes the shared instance to its base class constructor.
 */
package social.rooms.pager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import com.norrivia.core.view.NestedCoordinatorLayout
import com.norrivia.core.view.NorriviaAppBar
import com.norrivia.core.view.NorriviaTabLayout
import com.norrivia.core.view.empty.EmptyScreenView
import com.norrivia.social.feature.R
import com.norrivia.social.feature.databinding.FragmentRoomPagerBinding

public class RoomPagerBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentRoomPagerBinding {

    public override operator fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentRoomPagerBinding {
        // The view is inflated with attach set to false and added by hand afterwards. When
        // attachToParent is true, the parent must be non-null or the !! throws.
        val rootView: View = inflater.inflate(R.layout.fragment_room_pager, parent, false)
        if (attachToParent) {
            parent!!.addView(rootView)
        }

        // Each of the five views is looked up by ID, and a missing one throws NullPointerException
        // naming its resource. The layout must therefore keep all five, even though only the tab
        // layout is passed to the binding.
        val appBar: NorriviaAppBar? = com.bumptech.glide.c_2.C<NorriviaAppBar>(rootView, R.id.appBar)
        if (appBar == null) {
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.appBar))
        }

        val emptyView: EmptyScreenView? = com.bumptech.glide.c_2.C<EmptyScreenView>(rootView, R.id.emptyView)
        if (emptyView == null) {
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.emptyView))
        }

        val tabLayout: NorriviaTabLayout? = com.bumptech.glide.c_2.C<NorriviaTabLayout>(rootView, R.id.tabLayout)
        if (tabLayout == null) {
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tabLayout))
        }

        val toolbar: Toolbar? = com.bumptech.glide.c_2.C<Toolbar>(rootView, R.id.toolbar)
        if (toolbar == null) {
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.toolbar))
        }

        val viewPager: ViewPager2? = com.bumptech.glide.c_2.C<ViewPager2>(rootView, R.id.viewPager)
        if (viewPager == null) {
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.viewPager))
        }

        // The root view must be a NestedCoordinatorLayout, otherwise the cast throws
        // ClassCastException.
        return FragmentRoomPagerBinding((rootView as NestedCoordinatorLayout), tabLayout)
    }

    public companion object {
        public val instance: RoomPagerBindingInflater = RoomPagerBindingInflater()
    }

}

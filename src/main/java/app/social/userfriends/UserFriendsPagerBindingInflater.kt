/*
 * Inflates the user friends pager layout and builds its binding once all five required child views
 * are found. The views are checked in a fixed order, and the first missing one decides the error
 * message; only the root, the tab layout and the icon go into the binding.
 */
package app.social.userfriends

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.ui.inflater.InflaterFunction
import com.norrivia.core.view.NorriviaAppBar
import com.norrivia.core.view.NorriviaTabLayout
import com.norrivia.social.feature.R
import viewbinding.FragmentUserFriendsPagerBinding

object UserFriendsPagerBindingInflater : InflaterFunction<FragmentUserFriendsPagerBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachRoot: Boolean
    ): FragmentUserFriendsPagerBinding {
        // The root is inflated unattached and added by hand, so container must be non-null when
        // attachRoot is true.
        val root = inflater.inflate(R.layout.user_friends_pager, container, false)
        if (attachRoot) {
            container!!.addView(root)
        }
        val appBar = ViewBindings.findChildViewById<NorriviaAppBar>(root, R.id.appBar)
        val tabLayout = ViewBindings.findChildViewById<NorriviaTabLayout>(root, R.id.tabLayout)
        val toolbar = ViewBindings.findChildViewById<Toolbar>(root, R.id.toolbar)
        val icon = ViewBindings.findChildViewById<ImageView>(root, R.id.icon)
        val contentContainer = ViewBindings.findChildViewById<ViewPager2>(root, R.id.contentContainer)
        // Checks run in order, so with both toolbar and icon missing the toolbar id is reported;
        // when all five are found, the else branch returns early and the throw below is never
        // reached.
        val missingId : Int = when {
            appBar == null -> {
                R.id.appBar
            }
            tabLayout == null -> {
                R.id.tabLayout
            }
            toolbar == null -> {
                R.id.toolbar
            }
            icon == null -> {
                R.id.icon
            }
            contentContainer == null -> {
                R.id.contentContainer
            }
            else -> return FragmentUserFriendsPagerBinding(root as LinearLayout, tabLayout, icon)
        }

        // The id is turned into its full resource name so the message names the missing view.
        val missingIdName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + missingIdName)
    }
}

/*
 * Inflates the player details pager layout and gathers its required child views into a
 * ResultHandler, failing if any of them is absent. The view is inflated without a parent and is
 * added to the container only when attachToContainer is true. Each child lookup runs in turn, and
 * id always holds the id of the one being checked.
 */
package playerdetails.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.c_2
import com.google.android.material.appbar.AppBarLayout
import com.norrivia.core.view.NestedCoordinatorLayout
import com.norrivia.core.view.NorriviaLoadingContainer
import com.norrivia.core.view.NorriviaTabLayout
import com.norrivia.core.view.empty.EmptyScreenView
import com.norrivia.stats.feature.R
import com.norrivia.stats.feature.common.view.PlayerDetailsHeaderView
import ui.binding.ResultHandler

internal object PagerBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ResultHandler {
   override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToContainer: Boolean): ResultHandler {
      // Passing false stops the inflater from attaching, so the view is attached at most once,
      // just below.
      var view = inflater.inflate(2131558658, container, false);
      // With attachToContainer true, a null container throws at the !! assertion.
      if (attachToContainer) {
         container!!.addView(view);
      }

      // Tracks the view currently looked up, so a missing one can be reported
      var id = R.id.app_bar_layout;
      val resourceName: AppBarLayout? = c_2.C<AppBarLayout>(view, id);
      if (resourceName != null) {
         id = R.id.content_loader;
         val resourceName1: ComposeView? = c_2.C<ComposeView>(view, id);
         if (resourceName1 != null) {
            id = R.id.empty_view;
            val resourceName2: EmptyScreenView? = c_2.C<EmptyScreenView>(view, id);
            if (resourceName2 != null) {
               id = R.id.header;
               val resourceName3: PlayerDetailsHeaderView? = c_2.C<PlayerDetailsHeaderView>(view, id);
               if (resourceName3 != null) {
                  id = R.id.loading_container;
                  val resourceName4: NorriviaLoadingContainer? = c_2.C<NorriviaLoadingContainer>(view, id);
                  if (resourceName4 != null) {
                     id = R.id.tab_layout;
                     val resourceName5: NorriviaTabLayout? = c_2.C<NorriviaTabLayout>(view, id);
                     if (resourceName5 != null) {
                        id = R.id.view_pager;
                        val resourceName6: ViewPager2? = c_2.C<ViewPager2>(view, id);
                        if (resourceName6 != null) {
                           // This is reached only when all seven lookups are non-null. The root is
                           // cast to NestedCoordinatorLayout, and only the content loader, header
                           // and tab layout are passed on.
                           return ResultHandler(view as NestedCoordinatorLayout, resourceName1, resourceName3, resourceName5);
                        }
                     }
                  }
               }
            }
         }
      }

      // Falling through means a lookup returned null, and id still names that view, so its
      // resource name goes into the exception message.
      val resourceName7 = view.getResources().getResourceName(id);
      throw NullPointerException("Missing required view with ID: " + resourceName7);
   }
}

/*
 * Pairs a NestedCoordinatorLayout root with a tab layout view; getRoot returns the coordinator,
 * and the tabs are exposed only through their public field.
 */
package viewbinding;

import android.view.View;

import com.norrivia.core.view.NestedCoordinatorLayout;
import com.norrivia.core.view.NorriviaTabLayout;

import androidx.viewbinding.ViewBinding;

public final class TabsBinding implements ViewBinding {
   public final NestedCoordinatorLayout coordinatorRoot;
   public final NorriviaTabLayout tabLayout;

   public TabsBinding(NestedCoordinatorLayout coordinatorRoot, NorriviaTabLayout tabLayout) {
      this.coordinatorRoot = coordinatorRoot;
      this.tabLayout = tabLayout;
   }

   @Override
   public View getRoot() {
      return this.coordinatorRoot;
   }
}

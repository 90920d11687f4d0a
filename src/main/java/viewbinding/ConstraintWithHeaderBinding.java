/*
 * Pairs a ConstraintLayout root with a nested EventCardBinding, so the header's own views are
 * reached through that binding rather than looked up here.
 */
package viewbinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import shared.EventCardBinding;

public final class ConstraintWithHeaderBinding implements ViewBinding {
   public final ConstraintLayout rootLayout;
   public final EventCardBinding header;

   public ConstraintWithHeaderBinding(ConstraintLayout rootLayout, EventCardBinding header) {
      this.rootLayout = rootLayout;
      this.header = header;
   }

   @Override
   public View getRoot() {
      return this.rootLayout;
   }
}

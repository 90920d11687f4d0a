/*
 * Holds a single ConstraintLayout and returns it unchanged as the binding's root, with no other
 * view bound.
 */
package viewbinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintBinding implements ViewBinding {
   public final ConstraintLayout rootLayout;

   public ConstraintBinding(ConstraintLayout rootLayout) {
      this.rootLayout = rootLayout;
   }

   @Override
   public View getRoot() {
      return this.rootLayout;
   }
}

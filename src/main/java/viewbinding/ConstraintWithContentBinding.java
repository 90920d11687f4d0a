/*
 * Pairs a ConstraintLayout root with a ContentView child; callers reach the child through its
 * public field, and getRoot returns only the layout.
 */
package viewbinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import shared.ContentView;

public final class ConstraintWithContentBinding implements ViewBinding {
   public final ConstraintLayout rootLayout;
   public final ContentView content;

   public ConstraintWithContentBinding(ConstraintLayout rootLayout, ContentView content) {
      this.rootLayout = rootLayout;
      this.content = content;
   }

   @Override
   public View getRoot() {
      return this.rootLayout;
   }
}

package shared;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the content card of a list item: a ConstraintLayout that the item's binders fill.
 * getRoot returns that layout.
 */
public final class ContentView implements ViewBinding {
   public final ConstraintLayout root;

   public ContentView(ConstraintLayout root) {
      this.root = root;
   }

   /**
    * The view must be the card's ConstraintLayout; any other type throws ClassCastException.
    */
   public static ContentView bind(View view) {
      if (view == null) {
         throw new NullPointerException("rootView");
      }
      return new ContentView((ConstraintLayout) view);
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.root;
   }
}

package shared;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds an event card header: a ConstraintLayout that the card's binders fill. getRoot returns
 * that layout.
 */
public final class EventCardBinding implements ViewBinding {
   public final ConstraintLayout root;

   public EventCardBinding(ConstraintLayout root) {
      this.root = root;
   }

   /**
    * The view must be the card's ConstraintLayout; any other type throws ClassCastException.
    */
   public static EventCardBinding bind(View view) {
      if (view == null) {
         throw new NullPointerException("rootView");
      }
      return new EventCardBinding((ConstraintLayout) view);
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.root;
   }
}

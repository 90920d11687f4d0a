/*
 * Wraps one root view whose expected class depends on an integer type code, checked only when the
 * root is requested.
 */
package viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import androidx.viewbinding.ViewBinding;

public final class ComposeOrTextBinding implements ViewBinding {
   public final int type;
   public final View rootView;

   public ComposeOrTextBinding(View rootView, View childView, int type) {
      this.type = type;
      this.rootView = rootView;
   }

   /**
    * Type 0 expects a ComposeView and every other value a TextView, so a root of the wrong class
    * makes the cast throw ClassCastException.
    */
   @Override
   public View getRoot() {
      int type = this.type;
      View rootView = this.rootView;
      switch (type) {
         case 0:
            return (ComposeView)rootView;
         default:
            return (TextView)rootView;
      }
   }
}

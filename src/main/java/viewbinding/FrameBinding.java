/*
 * Binds a root container whose expected class depends on a type code; bind builds the type 1 form
 * from an inflated view after checking for one required child.
 */
package viewbinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FrameBinding implements ViewBinding {
   public final int type;
   public final ViewGroup rootView;

   public FrameBinding(int type, ViewGroup rootView) {
      this.type = type;
      this.rootView = rootView;
   }

   /**
    * Throws a NullPointerException naming the resource when the required TextView child is absent;
    * otherwise it casts the view to FrameLayout and tags the binding with type 1.
    */
   public static FrameBinding bind(View view) {
      TextView textView = (TextView)ViewBindings.findChildViewById(view, 2131364796);
      if (textView == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131364796)));
      } else {
         return new FrameBinding(1, (FrameLayout)view);
      }
   }

   /**
    * Type 0 expects a ComposeView and others a FrameLayout, so bindings made by bind always take
    * the FrameLayout branch.
    */
   @Override
   public View getRoot() {
      int type = this.type;
      ViewGroup rootView = this.rootView;
      switch (type) {
         case 0:
            return (ComposeView)rootView;
         default:
            return (FrameLayout)rootView;
      }
   }
}

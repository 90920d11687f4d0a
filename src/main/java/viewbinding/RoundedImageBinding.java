/*
 * Binds a row made of a rounded image and a text label, found by ID beneath a root view that
 * getRoot and getRootLayout expect to be a LinearLayout for type codes 0 through 3.
 */
package viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoundedImageBinding implements ViewBinding {
   public final int type;
   public final View rootView;
   public final View imageView;
   public final View textView;

   public RoundedImageBinding(View rootView, View imageView, View textView, int type) {
      this.type = type;
      this.rootView = rootView;
      this.imageView = imageView;
      this.textView = textView;
   }

   /**
    * Looks the image up first and then the text, setting id before each lookup so the exception
    * names whichever required view is missing first; a successful bind always yields type 3.
    */
   public static RoundedImageBinding bind(View view) {
      int id = 2131363276;
      RoundedImageView imageView = (RoundedImageView)ViewBindings.findChildViewById(view, 2131363276);
      if (imageView != null) {
         id = 2131364688;
         TextView textView = (TextView)ViewBindings.findChildViewById(view, 2131364688);
         if (textView != null) {
            return new RoundedImageBinding((LinearLayout)view, imageView, textView, 3);
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   /**
    * Every type casts the root to LinearLayout, so a root of another class throws
    * ClassCastException here.
    */
   public LinearLayout getRootLayout() {
      int type = this.type;
      View rootView = this.rootView;
      switch (type) {
         case 0:
            return (LinearLayout)rootView;
         case 1:
            return (LinearLayout)rootView;
         case 2:
            return (LinearLayout)rootView;
         default:
            return (LinearLayout)rootView;
      }
   }

   /**
    * Types 0 to 3 go through the casting getRootLayout, while any other type returns the stored
    * view unchecked; for example, type 3 from bind ends in the LinearLayout cast.
    */
   @Override
   public View getRoot() {
      switch (this.type) {
         case 0:
            return this.getRootLayout();
         case 1:
            return this.getRootLayout();
         case 2:
            return this.getRootLayout();
         case 3:
            return this.getRootLayout();
         default:
            return this.rootView;
      }
   }
}

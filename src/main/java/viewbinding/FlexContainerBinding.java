/*
 * Keeps one ViewGroup root together with an integer type code that decides which container class
 * getRoot expects that root to be.
 */
package viewbinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBinding;

public final class FlexContainerBinding implements ViewBinding {
   public final int type;
   public final ViewGroup rootView;

   public FlexContainerBinding(ViewGroup rootView, int type) {
      this.type = type;
      this.rootView = rootView;
   }

   /**
    * Types 0 and 1 expect a FrameLayout and any other value a FlexboxLayout, so a root of the
    * wrong class throws ClassCastException; for example, type 2 with a FrameLayout root fails at
    * the last cast.
    */
   @Override
   public View getRoot() {
      ViewGroup rootView = this.rootView;
      switch (this.type) {
         case 0:
            FrameLayout caseZeroLayout;
            switch (0) {
               case 0:
                  caseZeroLayout = (FrameLayout)rootView;
                  break;
               default:
                  caseZeroLayout = (FrameLayout)rootView;
            }

            return caseZeroLayout;
         case 1:
            FrameLayout caseOneLayout;
            switch (0) {
               case 0:
                  caseOneLayout = (FrameLayout)rootView;
                  break;
               default:
                  caseOneLayout = (FrameLayout)rootView;
            }

            return caseOneLayout;
         default:
            return (FlexboxLayout)rootView;
      }
   }
}

/*
 * Holds a LinearLayout root and two SectionView children, left and right, and returns the layout
 * as the root view; the children are reached through their fields.
 */
package viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import section.SectionView;

public final class LinearContainerBinding implements ViewBinding {
   public final LinearLayout rootLayout;
   public final SectionView leftView;
   public final SectionView rightView;

   public LinearContainerBinding(LinearLayout rootLayout, SectionView leftView, SectionView rightView) {
      this.rootLayout = rootLayout;
      this.leftView = leftView;
      this.rightView = rightView;
   }

   @Override
   public View getRoot() {
      return this.rootLayout;
   }
}

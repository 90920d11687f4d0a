/*
 * Pairs a LinearLayout root with one RecyclerView; getRoot returns the layout, and the list is
 * exposed only through its public recyclerView field.
 */
package viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class LinearListBinding implements ViewBinding {
   public final LinearLayout rootLayout;
   public final RecyclerView recyclerView;

   public LinearListBinding(LinearLayout rootLayout, RecyclerView recyclerView) {
      this.rootLayout = rootLayout;
      this.recyclerView = recyclerView;
   }

   @Override
   public View getRoot() {
      return this.rootLayout;
   }
}

/*
 * Holds a LinearLayout root and a single RecyclerView, with the layout returned by getRoot and the
 * list left in a public field for callers.
 */
package viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class LinearRecyclerBinding implements ViewBinding {
   public final LinearLayout rootLayout;
   public final RecyclerView recyclerView;

   public LinearRecyclerBinding(LinearLayout rootLayout, RecyclerView recyclerView) {
      this.rootLayout = rootLayout;
      this.recyclerView = recyclerView;
   }

   @Override
   public View getRoot() {
      return this.rootLayout;
   }
}

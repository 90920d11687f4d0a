/*
 * Holds two RecyclerViews and reports the first as the root, so the second is reachable only
 * through its field.
 */
package viewbinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class DualListBinding implements ViewBinding {
   public final RecyclerView firstList;
   public final RecyclerView secondList;

   public DualListBinding(RecyclerView firstList, RecyclerView secondList) {
      this.firstList = firstList;
      this.secondList = secondList;
   }

   @Override
   public View getRoot() {
      return this.firstList;
   }
}

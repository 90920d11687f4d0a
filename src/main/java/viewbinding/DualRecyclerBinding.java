/*
 * Holds two RecyclerViews; getRoot returns the first, and the second is kept only in its public
 * field for callers to use.
 */
package viewbinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class DualRecyclerBinding implements ViewBinding {
   public final RecyclerView firstRecycler;
   public final RecyclerView secondRecycler;

   public DualRecyclerBinding(RecyclerView firstRecycler, RecyclerView secondRecycler) {
      this.firstRecycler = firstRecycler;
      this.secondRecycler = secondRecycler;
   }

   @Override
   public View getRoot() {
      return this.firstRecycler;
   }
}

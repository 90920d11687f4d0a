package com.norrivia.casino.feature.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.norrivia.casino.feature.horizontalgameslist.NestedListRecyclerView;

/**
 * Binds item_horizontal_list, whose root is the horizontal list itself: the same view fills
 * both the root and the recyclerView slot.
 */
public final class ItemHorizontalListBinding implements ViewBinding {
   public final NestedListRecyclerView rootView;
   public final NestedListRecyclerView recyclerView;

   public ItemHorizontalListBinding(NestedListRecyclerView rootView, NestedListRecyclerView recyclerView) {
      this.rootView = rootView;
      this.recyclerView = recyclerView;
   }

   @Override
   public View getRoot() {
      return this.rootView;
   }
}

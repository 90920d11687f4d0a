package com.norrivia.social.feature.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a section header row: an icon on the left, the title, an action button and a badge over
 * it, in a ConstraintLayout that getRoot returns.
 */
public final class ItemSectionHeaderBinding implements ViewBinding {
   public final ImageView imageLeft;
   public final TextView buttonView;
   public final TextView actionBadge;
   public final TextView titleText;
   public final ConstraintLayout rootLayout;

   public ItemSectionHeaderBinding(ImageView imageLeft, TextView buttonView, TextView actionBadge, TextView titleText, ConstraintLayout rootLayout) {
      this.imageLeft = imageLeft;
      this.buttonView = buttonView;
      this.actionBadge = actionBadge;
      this.titleText = titleText;
      this.rootLayout = rootLayout;
   }

   @Override
   public View getRoot() {
      return this.rootLayout;
   }
}

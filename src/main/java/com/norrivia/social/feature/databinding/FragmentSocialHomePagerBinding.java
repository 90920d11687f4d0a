package com.norrivia.social.feature.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binds the home pager screen: the frame that holds the tab strip, above the pages' ViewPager2,
 * in a vertical LinearLayout that getRoot returns.
 */
public final class FragmentSocialHomePagerBinding implements ViewBinding {
   public final LinearLayout rootLayout;
   public final FrameLayout tabLayoutContainer;
   public final ViewPager2 pager;

   public FragmentSocialHomePagerBinding(LinearLayout rootLayout, FrameLayout tabLayoutContainer, ViewPager2 pager) {
      this.rootLayout = rootLayout;
      this.tabLayoutContainer = tabLayoutContainer;
      this.pager = pager;
   }

   @Override
   public View getRoot() {
      return this.rootLayout;
   }
}

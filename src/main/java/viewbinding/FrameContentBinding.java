/*
 * Groups a FrameLayout root with three child views of different kinds, a SectionView, a
 * CupRoundPosition and a FooterView, and returns only the frame as the root.
 */
package viewbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import shared.SectionView;
import common.FooterView;

public final class FrameContentBinding implements ViewBinding {
   public final FrameLayout rootFrame;
   public final SectionView contentView;
   public final CupRoundPosition headerView;
   public final FooterView footerView;

   public FrameContentBinding(FrameLayout rootFrame, SectionView contentView, CupRoundPosition headerView, FooterView footerView) {
      this.rootFrame = rootFrame;
      this.contentView = contentView;
      this.headerView = headerView;
      this.footerView = footerView;
   }

   @Override
   public View getRoot() {
      return this.rootFrame;
   }
}

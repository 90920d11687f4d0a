package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a bottom sheet whose content is composed: the dimmed backdrop that closes the sheet when
 * tapped, and the ComposeView of the content, in a FrameLayout that getRoot returns.
 */
public final class FragmentBottomSheetComposeBinding implements ViewBinding {
   public final FrameLayout rootView;
   public final FrameLayout dim;
   public final ComposeView composeContent;
   public final FrameLayout rootLayout;

   public FragmentBottomSheetComposeBinding(FrameLayout rootView, FrameLayout dim, ComposeView composeContent, FrameLayout rootLayout) {
      this.rootView = rootView;
      this.dim = dim;
      this.composeContent = composeContent;
      this.rootLayout = rootLayout;
   }

   @Override
   public View getRoot() {
      return this.rootView;
   }
}

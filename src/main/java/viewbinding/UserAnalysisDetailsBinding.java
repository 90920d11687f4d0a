package viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binds a layout whose root is a single TextView, held twice: as the root and as the text view
 * that callers fill. The variant tells which of the app's single-text layouts was bound.
 */
public final class UserAnalysisDetailsBinding implements ViewBinding {
   public final TextView rootView;
   public final TextView toggleView;
   public final int variant;

   public UserAnalysisDetailsBinding(TextView rootView, TextView toggleView, int variant) {
      this.rootView = rootView;
      this.toggleView = toggleView;
      this.variant = variant;
   }

   @Override
   public View getRoot() {
      return this.rootView;
   }
}

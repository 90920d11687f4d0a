package info;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binds a layout whose root is a single TextView, held twice: as the root and as the text view
 * that callers fill. The variant tells which of the app's single-text layouts was bound.
 */
public final class InfoTextBinding implements ViewBinding {
   public final TextView rootView;
   public final TextView infoTextView;
   public final int variant;

   public InfoTextBinding(TextView rootView, TextView infoTextView, int variant) {
      this.rootView = rootView;
      this.infoTextView = infoTextView;
      this.variant = variant;
   }

   @Override
   public View getRoot() {
      return this.rootView;
   }
}

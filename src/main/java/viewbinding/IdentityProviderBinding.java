package viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.norrivia.core.view.NorriviaSubmitButton;

/**
 * Binds a card with a title and one action button. The variant tells which layout of that shape
 * was bound.
 */
public final class IdentityProviderBinding implements ViewBinding {
   public final LinearLayout rootLayout;
   public final NorriviaSubmitButton identityProviderActionView;
   public final TextView identityProviderTitleView;
   public final int variant;

   public IdentityProviderBinding(LinearLayout rootLayout, NorriviaSubmitButton identityProviderActionView, TextView identityProviderTitleView, int variant) {
      this.rootLayout = rootLayout;
      this.identityProviderActionView = identityProviderActionView;
      this.identityProviderTitleView = identityProviderTitleView;
      this.variant = variant;
   }

   @Override
   public View getRoot() {
      return this.rootLayout;
   }
}

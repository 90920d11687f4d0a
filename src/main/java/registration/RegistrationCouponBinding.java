package registration;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.norrivia.core.view.ExpandableLayout;
import com.norrivia.core.view.input.NorriviaTextInputView;

/**
 * Binds the registration coupon section: its title with an arrow, and the coupon input inside an
 * expandable layout. getRoot returns the section's LinearLayout.
 */
public final class RegistrationCouponBinding implements ViewBinding {
   public final LinearLayout rootLayout;
   public final ImageView arrowImage;
   public final ExpandableLayout couponExpandableView;
   public final NorriviaTextInputView couponInputView;
   public final TextView couponTitleView;

   public RegistrationCouponBinding(LinearLayout rootLayout, ImageView arrowImage, ExpandableLayout couponExpandableView, NorriviaTextInputView couponInputView, TextView couponTitleView) {
      this.rootLayout = rootLayout;
      this.arrowImage = arrowImage;
      this.couponExpandableView = couponExpandableView;
      this.couponInputView = couponInputView;
      this.couponTitleView = couponTitleView;
   }

   @Override
   public View getRoot() {
      return this.rootLayout;
   }
}

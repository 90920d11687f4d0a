/*
 * Holds the views of one inflated email verification layout, plus the number of that layout's
 * variant, and hands its top linear layout back through ViewBinding's getRoot.
 */
package dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.norrivia.core.fragment.dialog.DialogHeaderView;
import com.norrivia.core.view.NorriviaLoadingView;
import com.norrivia.core.view.NorriviaSubmitButton;

/**
 * Binds the email verification panel: its header, title, subtitle, description and footer texts,
 * the confirm button and the resend action with its loading view. The variant tells which layout
 * of that shape was bound.
 */
public final class ConflictingDialogBinding implements ViewBinding {
   /**
    * The layout's top view; getRoot returns this same object.
    */
   public final LinearLayout rootLayout;
   public final TextView resendEmailActionView;
   public final NorriviaLoadingView resendEmailLoadingView;
   public final NorriviaSubmitButton successActionView;
   public final TextView successDescriptionView;
   public final TextView successFooterView;
   public final DialogHeaderView successHeaderView;
   public final TextView successSubtitleView;
   public final TextView successTitleView;
   /**
    * Set once in the constructor; nothing else in this class reads it.
    */
   public final int variant;

   /**
    * Takes every view already found in the inflated layout; it looks none up itself and checks
    * none for null, so a view passed as null stays null in its field.
    */
   public ConflictingDialogBinding(LinearLayout rootLayout, TextView resendEmailActionView,
         NorriviaLoadingView resendEmailLoadingView, NorriviaSubmitButton successActionView,
         TextView successDescriptionView, TextView successFooterView, DialogHeaderView successHeaderView,
         TextView successSubtitleView, TextView successTitleView, int variant) {
      this.rootLayout = rootLayout;
      this.resendEmailActionView = resendEmailActionView;
      this.resendEmailLoadingView = resendEmailLoadingView;
      this.successActionView = successActionView;
      this.successDescriptionView = successDescriptionView;
      this.successFooterView = successFooterView;
      this.successHeaderView = successHeaderView;
      this.successSubtitleView = successSubtitleView;
      this.successTitleView = successTitleView;
      this.variant = variant;
   }

   @Override
   public View getRoot() {
      // Returning the passed-in top layout means showing the root shows every field's view, since
      // they all sit inside it.
      return this.rootLayout;
   }
}

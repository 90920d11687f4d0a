/*
 * Holds the views of a form under a ConstraintLayout root that getRoot returns: three text inputs,
 * a label, a title, a subtitle, a helper text, a switch, a FrameLayout and an options row. The
 * constructor stores all eleven views as given, with no lookup or null check, so whatever builds
 * the binding decides which views each field holds.
 */
package viewbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrivia.core.view.input.NorriviaTextInputView;

import androidx.viewbinding.ViewBinding;

public final class TextInputFormBinding implements ViewBinding {
   public final ConstraintLayout rootLayout;
   public final NorriviaTextInputView emailInput;
   public final TextView emailLabel;
   public final NorriviaTextInputView passwordInput;
   /**
    * A FrameLayout field kept separate from passwordInput; nothing here places one inside the
    * other.
    */
   public final FrameLayout passwordContainer;
   public final TextView titleText;
   public final TextView subtitleText;
   public final SwitchCompat toggleSwitch;
   public final LinearLayout optionsLayout;
   public final TextView helperText;
   public final NorriviaTextInputView phoneInput;

   public TextInputFormBinding(ConstraintLayout rootLayout, NorriviaTextInputView emailInput, TextView emailLabel, NorriviaTextInputView passwordInput, FrameLayout passwordContainer, TextView titleText, TextView subtitleText, SwitchCompat toggleSwitch, LinearLayout optionsLayout, TextView helperText, NorriviaTextInputView phoneInput) {
      this.rootLayout = rootLayout;
      this.emailInput = emailInput;
      this.emailLabel = emailLabel;
      this.passwordInput = passwordInput;
      this.passwordContainer = passwordContainer;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.toggleSwitch = toggleSwitch;
      this.optionsLayout = optionsLayout;
      this.helperText = helperText;
      this.phoneInput = phoneInput;
   }

   @Override
   public View getRoot() {
      return this.rootLayout;
   }
}

/*
 * Binds a pair of card views and reports the left card as the layout root for the ViewBinding
 * contract.
 */
package viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class CardPairBinding implements ViewBinding {
   public final CardView leftCard;
   public final CardView rightCard;

   public CardPairBinding(CardView leftCard, CardView rightCard, TextView titleView, ImageView iconView, TextView labelView) {
      this.leftCard = leftCard;
      this.rightCard = rightCard;
   }

   /**
    * The root is the left card, so the right card is reachable only through its public field.
    */
   @Override
   public View getRoot() {
      return this.leftCard;
   }
}

package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds an item widget: a heading, a social image and a players text inside a ConstraintLayout.
 * The variant tells which layout of that shape was bound.
 */
public final class ItemWidgetBinding implements ViewBinding {
   public final ConstraintLayout rootLayout;
   public final TextView heading;
   public final ImageView imageSocial;
   public final TextView textPlayers;
   public final int variant;

   public ItemWidgetBinding(ConstraintLayout rootLayout, TextView heading, ImageView imageSocial, TextView textPlayers, int variant) {
      this.rootLayout = rootLayout;
      this.heading = heading;
      this.imageSocial = imageSocial;
      this.textPlayers = textPlayers;
      this.variant = variant;
   }

   @Override
   public View getRoot() {
      return this.rootLayout;
   }
}

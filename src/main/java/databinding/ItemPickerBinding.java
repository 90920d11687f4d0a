package databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrivia.core.view.flag.RemoteFlagView;

/**
 * Binds a row of the item picker: a check mark, the name with an optional secondary name and
 * phone prefix, and a language flag. getRoot returns the row's LinearLayout.
 */
public final class ItemPickerBinding implements ViewBinding {
   public final ImageView checkmarkView;
   public final LinearLayout root;
   public final TextView nameLabel;
   public final TextView phonePrefixLabel;
   public final TextView secondaryNameLabel;
   public final RemoteFlagView languageFlagIconImageView;

   public ItemPickerBinding(ImageView checkmarkView, LinearLayout root, TextView nameLabel, TextView phonePrefixLabel, TextView secondaryNameLabel, RemoteFlagView languageFlagIconImageView) {
      this.checkmarkView = checkmarkView;
      this.root = root;
      this.nameLabel = nameLabel;
      this.phonePrefixLabel = phonePrefixLabel;
      this.secondaryNameLabel = secondaryNameLabel;
      this.languageFlagIconImageView = languageFlagIconImageView;
   }

   @Override
   public View getRoot() {
      return this.root;
   }
}

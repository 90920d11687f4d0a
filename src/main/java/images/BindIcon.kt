package images

import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes

/**
 * Shows the drawable [icon] in [imageView], or clears and hides the view (GONE) when there is no
 * icon, so a reused row never keeps an earlier item's icon.
 */
fun bindIcon(imageView: ImageView, @DrawableRes icon: Int?) {
    if (icon == null) {
        imageView.setImageDrawable(null)
        imageView.visibility = View.GONE
    } else {
        imageView.setImageResource(icon)
        imageView.visibility = View.VISIBLE
    }
}

package databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.NorriviaSubmitButton

/**
 * View binding of the games-app promo's header: background and overlay, the store and submit
 * buttons, the device image and the title, subtitle and footer texts (in the inflater's order).
 */
class SoccerCupMatchContentBinding(
    private val rootView: ConstraintLayout,
    val backgroundView: View,
    val overlayView: View,
    val barrier: Barrier,
    val submitButton: NorriviaSubmitButton,
    val placeholderImageView: ImageView,
    val playStoreButtonView: ImageView,
    val subtitleTextView: TextView,
    val deviceImageView: ImageView,
    val titleTextView: TextView,
    val footerTextView: TextView,
) : ViewBinding {

    override fun getRoot(): View = rootView
}

package databinding

import androidx.viewbinding.ViewBinding
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.makeramen.roundedimageview.RoundedImageView
import com.norrivia.core.view.NorriviaSubmitButton

/**
 * View binding of a casino game's details screen (layout fragment_game_details), as the first commit's
 * app.gamedetails.GameDetailsBindingInflater builds it: the root column, the texts and images that it looks up, the
 * game's rounded picture and its three action buttons. The first commit names none of the views, so they are named by
 * their type and their order in the layout.
 */
class FragmentGameDetailsBinding(
    private val rootView: LinearLayout,
    val firstTextView: TextView,
    val firstImageView: ImageView,
    val contentLayout: LinearLayout,
    val secondTextView: TextView,
    val thirdTextView: TextView,
    val gameImageView: RoundedImageView,
    val fourthTextView: TextView,
    val firstButton: NorriviaSubmitButton,
    val secondButton: NorriviaSubmitButton,
    val thirdButton: NorriviaSubmitButton,
    val fifthTextView: TextView,
    val secondImageView: ImageView,
    val thirdImageView: ImageView,
    val fourthImageView: ImageView,
    val sixthTextView: TextView,
    val fifthImageView: ImageView,
    val sixthImageView: ImageView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}

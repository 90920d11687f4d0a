package databinding

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import viewbinding.RoundedImageBinding

/**
 * View binding of the games-app promo screen (fragment_games_promo): the header, the description
 * block and the three feature slots, in slot order.
 */
class FragmentGamesPromoBinding(
    private val rootView: LinearLayout,
    val descriptionLayout: GamesPromoDescriptionBinding,
    val featureLayout1: RoundedImageBinding,
    val featureLayout2: RoundedImageBinding,
    val featureLayout3: RoundedImageBinding,
    val headerLayout: SoccerCupMatchContentBinding,
) : ViewBinding {

    override fun getRoot(): View = rootView
}

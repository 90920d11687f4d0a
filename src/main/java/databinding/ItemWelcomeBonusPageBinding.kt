package databinding

import androidx.viewbinding.ViewBinding
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.norrivia.core.view.list.NorriviaRecyclerView

/**
 * View binding of a welcome-bonus card page (layout item_welcome_bonus_page): background image,
 * description and title texts, and the list of usage rows.
 */
class ItemWelcomeBonusPageBinding(
    private val rootView: ConstraintLayout,
    @JvmField val cardBackgroundImageView: ImageView,
    @JvmField val descriptionTextView: TextView,
    @JvmField val titleTextView: TextView,
    @JvmField val usageRecyclerView: NorriviaRecyclerView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}

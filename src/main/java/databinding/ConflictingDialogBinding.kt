package databinding

import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding
import com.norrivia.core.fragment.dialog.DialogHeaderView
import com.norrivia.ticket.feature.sga.view.SameGameAccumulatorLegsView

/**
 * View binding of the betslip's conflicting-selections dialog: header image, title, description,
 * the event title and its same-game legs inside the card, and the two button labels.
 */
class ConflictingDialogBinding(
    private val rootView: FrameLayout,
    @JvmField val descriptionLabel: TextView,
    @JvmField val cardView: CardView,
    @JvmField val eventTitleLabel: TextView,
    @JvmField val headerView: DialogHeaderView,
    @JvmField val negativeButtonLabel: TextView,
    @JvmField val positiveButtonLabel: TextView,
    @JvmField val legsView: SameGameAccumulatorLegsView,
    @JvmField val titleLabel: TextView,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView
}

package bonusmodel

import adapter.AdapterItemWrapper
import android.widget.ImageView

/**
 * One welcome-bonus card page: its background image (url) and how it is scaled, title and
 * description, and the rows of its usage list (its description, usage title, usage items and
 * buttons, each a row of brinerex.WelcomeBonusSectionAdapter).
 */
data class WelcomeBonusPageViewModel(
    val backgroundImage: String?,
    val imageScaleType: ImageView.ScaleType,
    val title: CharSequence?,
    val description: CharSequence?,
    val usageItems: List<AdapterItemWrapper>,
)

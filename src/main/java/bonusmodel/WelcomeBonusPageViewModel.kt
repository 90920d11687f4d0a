package bonusmodel

import android.widget.ImageView

/**
 * One welcome-bonus card page: its background image (url) and how it is scaled, title and
 * description, and the rows of its usage list (titles, usage items, buttons).
 */
data class WelcomeBonusPageViewModel(
    val backgroundImage: String?,
    val imageScaleType: ImageView.ScaleType,
    val title: CharSequence?,
    val description: CharSequence?,
    val usageItems: List<Any>,
)

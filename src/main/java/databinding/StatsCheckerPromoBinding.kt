package databinding

import android.view.View
import androidx.viewbinding.ViewBinding

/** The stats checker promo row's binding as the odds list styles it: its close button. */
interface StatsCheckerPromoBinding : ViewBinding {
    val closeButton: View
}

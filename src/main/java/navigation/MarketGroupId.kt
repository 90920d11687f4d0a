package navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A market group to open a screen on; a null [id] opens the screen's default market group.
 */
@Parcelize
data class MarketGroupId(
    val id: Long?,
) : Parcelable

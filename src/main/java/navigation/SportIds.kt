package navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The ids under which a competition is known: its offer id ([id]) and the BetRadar id of its
 * sport ([betRadarId]), null when the sport has none.
 */
@Parcelize
data class SportIds(
    val id: Long,
    val betRadarId: Int?,
) : Parcelable

package args

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Where a competition's details were opened from: the offer's [tournamentId] of the competition. */
@Parcelize
data class CompetitionSourceArgs(
    val tournamentId: Int,
) : Parcelable

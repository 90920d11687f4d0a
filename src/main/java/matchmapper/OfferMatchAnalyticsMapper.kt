package matchmapper

import android.os.Parcelable
import app.offer.odds.MatchEvent
import com.google.gson.annotations.SerializedName
import com.norrivia.core.analytics.BaseAnalyticsModel
import com.norrivia.offer.analytics.model.EventStatusAnalyticsType
import kotlinx.parcelize.Parcelize
import java.util.Locale

/**
 * An offer match as the odds page's click events describe it: the Firebase parameters (the same
 * keys as statsmapper.OfferMatchAnalyticsData) and, for the proto click, its sport's name.
 */
@Parcelize
data class OfferMatchAnalyticsData(
    @SerializedName("EventId") val matchId: String,
    @SerializedName("EventName") val matchName: String?,
    @SerializedName("SportIdProvider") val sportIdProvider: String?,
    @SerializedName("TournamentId") val tournamentId: String?,
    @SerializedName("TournamentName") val tournamentName: String?,
    @SerializedName("EventStatus") val eventStatus: EventStatusAnalyticsType?,
    /** The sport, in lower case ("soccer"); not a Firebase parameter. */
    @Transient val sportName: String?,
) : BaseAnalyticsModel, Parcelable

/** The analytics data of this match (live or not yet started, as the offer reports it). */
fun MatchEvent.toOfferMatchAnalyticsData(): OfferMatchAnalyticsData = OfferMatchAnalyticsData(
    matchId = id,
    matchName = name,
    sportIdProvider = sport?.offerSportId?.let { "ax:$it" },
    tournamentId = tournamentId?.toString(),
    tournamentName = tournamentName,
    eventStatus = if (isLive) EventStatusAnalyticsType.LIVE else EventStatusAnalyticsType.PREMATCH,
    sportName = sport?.name?.lowercase(Locale.ROOT),
)

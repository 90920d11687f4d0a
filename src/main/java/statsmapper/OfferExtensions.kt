package statsmapper

import android.os.Parcelable
import app.offer.odds.MatchEvent
import com.google.gson.annotations.SerializedName
import com.norrivia.core.analytics.BaseAnalyticsModel
import kotlinx.parcelize.Parcelize
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

/** What the offer screens read from an event for analytics, and how they pace their updates. */
object OfferExtensions {

    /** The analytics parameters of [event]: its id, name, sport, tournament and whether it is live. */
    @JvmStatic
    fun toOfferMatchAnalyticsData(event: MatchEvent): OfferMatchAnalyticsData = OfferMatchAnalyticsData(
        eventId = event.id,
        eventName = event.name,
        sportIdProvider = event.sport?.offerSportId?.let { "ax:$it" },
        tournamentId = event.tournamentId?.toString(),
        tournamentName = event.tournamentName,
        eventStatus = if (event.isLive) "LIVE" else "PREMATCH",
    )

    /**
     * [updates] at most once per [windowMillis]: the first value at once, then the latest of each
     * window, so a burst of offer changes redraws the screen once.
     */
    @JvmStatic
    fun <T : Any> throttleUpdates(windowMillis: Long, updates: Observable<T>): Observable<T> =
        updates.throttleLatest(windowMillis, TimeUnit.MILLISECONDS, true)
}

/** An offer event's analytics parameters, written into an event's bundle under their names. */
@Parcelize
data class OfferMatchAnalyticsData(
    @SerializedName("EventId") val eventId: String,
    @SerializedName("EventName") val eventName: String?,
    @SerializedName("SportIdProvider") val sportIdProvider: String?,
    @SerializedName("TournamentId") val tournamentId: String?,
    @SerializedName("TournamentName") val tournamentName: String?,
    @SerializedName("EventStatus") val eventStatus: String,
) : BaseAnalyticsModel, Parcelable

package usecase

import com.norrivia.feature.domain.model.FeatureFlagProductKey
import featureflag.FeatureFlagLib
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import offer.rest.OfferRestManager

/** The offer's config for the home list: its language, once the offer service is configured. */
class OfferConfigSource(private val restManager: OfferRestManager) {
    fun observe(): Flow<Any> = flow { emit(restManager.languageCode()) }
}

/** The sports of the offer, in their order. */
class SportsSource(private val restManager: OfferRestManager) {
    fun observe(): Flow<List<HomeSport>> = flow {
        val sports = restManager.getStruct().data.orEmpty().mapNotNull { sport ->
            HomeSport(sport.id ?: return@mapNotNull null, sport.name ?: "", sport.order ?: Int.MAX_VALUE)
        }
        emit(sports.sortedBy { it.order })
    }
}

/** The feature flags the popular rensator depends on. */
class PopularRensatorFlags(val flagSource: FeatureFlagLib)

/** The remote values by key (LaunchDarkly's, per product), as text: "true" or "false" for a switch. */
class RemoteConfigValues(private val flags: FeatureFlagLib) {
    fun observeValue(key: String, productKey: FeatureFlagProductKey): Flow<String> =
        flags.observeFlag(key, false, productKey).map { it.toString() }
}

/** What decides whether the popular rensator shows on home, and loads its events. */
class PopularRensatorProvider(
    val featureFlags: PopularRensatorFlags,
    val remoteConfig: RemoteConfigValues,
    private val restManager: OfferRestManager,
) {
    /** The state for the flags: shown when both are on, with the offer's promoted events. */
    suspend fun load(enabled: Boolean, onHome: Boolean): PopularRensatorState =
        if (enabled && onHome) {
            PopularRensatorState(true, HomeEventMapper.map(restManager.getPromotedEvents().data).take(MAX_EVENTS))
        } else {
            PopularRensatorState(false)
        }

    companion object {
        const val MAX_EVENTS = 5
    }
}

/** The events the user marked as favourite on this device. */
class FavoriteEventsRepository(private val preferences: android.content.SharedPreferences) {
    private val subject = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(load())

    fun observeFavoriteEvents(): io.reactivex.rxjava3.core.Observable<List<String>> = subject.hide()

    fun toggle(eventId: String) {
        val current = subject.value.orEmpty()
        val next = if (eventId in current) current - eventId else current + eventId
        preferences.edit().putString(KEY, next.joinToString(",")).apply()
        subject.onNext(next)
    }

    private fun load(): List<String> = preferences.getString(KEY, null).orEmpty().split(',').filter { it.isNotBlank() }

    companion object {
        const val PREFS_NAME = "favorite_events"
        private const val KEY = "events"
    }
}

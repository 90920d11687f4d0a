package statsmapper

import androidx.compose.runtime.collectAsState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeParseException
import java.util.concurrent.TimeUnit
import org.koin.core.parameter.ParametersHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import result.DataResult
import result.FavoriteToggleData

/**
 * Helpers for collections, nullable values and streams that the stats and social screens share.
 */
object CollectionUtils {

    /**
     * [screenState] with its first value held back [loaderDelayMillis] ms (the screen's loader
     * shows at least that long); no delay when it is 0 or less. Later values are not delayed.
     */
    fun <T : Any> applyLoaderDelay(loaderDelayMillis: Long, screenState: Observable<T>): Observable<T> =
        if (loaderDelayMillis <= 0L) {
            screenState
        } else {
            Observable.combineLatest(screenState, Observable.timer(loaderDelayMillis, TimeUnit.MILLISECONDS)) { state, _ -> state }
        }

    @JvmStatic
    fun isNotNullOrEmpty(items: Collection<*>?): Boolean = !items.isNullOrEmpty()

    @JvmStatic
    fun hasItems(items: Collection<*>?): Boolean = !items.isNullOrEmpty()

    /**
     * The index of the first tab that [filter] picks among the tabs of its type ([T]); null when
     * none does (tabs of another type are skipped).
     */
    @JvmStatic
    inline fun <reified T : Any> findStartPageIndex(items: List<*>, filter: (T) -> Boolean): Int? =
        items.indexOfFirst { it is T && filter(it) }.takeIf { it >= 0 }

    @JvmStatic
    fun isNotEmpty(items: Collection<*>?): Boolean = !items.isNullOrEmpty()

    /** Whether the two collections share at least one item. */
    @JvmStatic
    fun containsAny(items: Collection<*>, others: Collection<*>): Boolean = others.any { it in items }

    /** The index of the first item that predicate accepts, or null when none does. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun indexOfFirstOrNull(items: List<*>, predicate: (Nothing) -> Boolean): Int? {
        val test = predicate as (Any?) -> Boolean
        return items.indexOfFirst { test(it) }.takeIf { it >= 0 }
    }

    /** A new list with the same items. */
    @JvmStatic
    fun <T> copyOf(items: List<T>?): List<T> = items?.toList().orEmpty()

    /** [pair]'s two values with [third] after them. */
    fun <A, B, C> combineEvents(pair: Pair<A, B>, third: C): Triple<A, B, C> = Triple(pair.first, pair.second, third)

    /** The set with item removed when it holds it, else with item added. */
    @JvmStatic
    fun <T> toggle(items: Set<T>, item: T): Set<T> = if (item in items) items - item else items + item

    @JvmStatic
    fun orZero(value: Int?): Int = value ?: 0

    @JvmStatic
    fun orZero(value: Long?): Long = value ?: 0L

    @JvmStatic
    fun orZero(value: Double?): Double = value ?: 0.0

    @JvmStatic
    fun orFalse(value: Boolean?): Boolean = value ?: false

    /** The float rounded to the nearest whole number (halves up). */
    @JvmStatic
    fun roundFloat(value: Float): Int = Math.round(value)

    /** The age in whole years today of someone born on birthDate ("yyyy-MM-dd", time part ignored); "" if unreadable. */
    @JvmStatic
    fun birthDateToAge(birthDate: String): String =
        try {
            Period.between(LocalDate.parse(birthDate.take(10)), LocalDate.now()).years.toString()
        } catch (e: DateTimeParseException) {
            ""
        }

    /** Koin parameters holding value (none when it is null). */
    @JvmStatic
    fun parametersOf(value: Any?): ParametersHolder =
        if (value != null) org.koin.core.parameter.parametersOf(value) else org.koin.core.parameter.emptyParametersHolder()

    /** [source] shared by its observers: one subscription upstream while any observe, and the latest value replayed to each new one. */
    @JvmStatic
    fun <T : Any> replayLatest(source: Observable<T>): Observable<T> = source.replay(1).refCount()

    /** At most one item per duration ms, always the latest, with the last one delivered at the end of a window. */
    @JvmStatic
    fun <T : Any> throttleLatest(duration: Long, upstream: Observable<T>): Observable<T> =
        upstream.throttleLatest(duration, TimeUnit.MILLISECONDS, true)

    /** [source] subscribed to and observed on [scheduler] (rxutil.withScheduler). */
    @JvmStatic
    fun <T : Any> withScheduler(source: Observable<T>, scheduler: io.reactivex.rxjava3.core.Scheduler): Observable<T> =
        source.subscribeOn(scheduler).observeOn(scheduler)

    /** [source] with its items delivered on [scheduler] (the store's own scheduler). */
    @JvmStatic
    fun <T : Any> observeOnScheduler(source: Observable<T>, scheduler: io.reactivex.rxjava3.core.Scheduler): Observable<T> =
        source.observeOn(scheduler)

    /** Runs the completable in the background of the app; its end and its errors are not followed. */
    @JvmStatic
    fun subscribeAndForget(completable: Completable): Disposable =
        completable.onErrorComplete().subscribe()

    /** The scope in which the app-wide shared flows ([cacheLatest]) run while they have collectors. */
    private val sharingScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * [value] as a loaded result, or a result that is still loading (no data) when it is null.
     */
    @JvmStatic
    fun <T> toDataResult(value: T?): DataResult<T> =
        if (value == null) DataResult(FavoriteToggleData()) else DataResult.success(value)

    /**
     * [flow] shared by all its collectors, each getting the latest value first: it runs while it
     * has collectors and stops [stopTimeoutMillis] after the last one leaves. [defaultsMask] is
     * the callers' mask of defaulted sharing arguments (3: the replay expiry stays unlimited).
     */
    @JvmStatic
    fun cacheLatest(flow: Flow<*>, stopTimeoutMillis: Long, defaultsMask: Int): SharedFlow<Any?> =
        flow.shareIn(sharingScope, SharingStarted.WhileSubscribed(stopTimeoutMillis), replay = 1)

    /**
     * [source] shared by all its collectors as [cacheLatest] shares it, each getting the latest
     * value first: it runs while it has collectors and stops [minAgeMs] after the last one leaves.
     * [replayCount] is the callers' mask of defaulted sharing arguments (3: the replay expiry stays
     * unlimited).
     */
    @JvmStatic
    fun <T> cacheIn(source: Flow<T>, minAgeMs: Long, replayCount: Int): SharedFlow<T> =
        source.shareIn(sharingScope, SharingStarted.WhileSubscribed(minAgeMs), replay = 1)

    /** A Json with the settings of [from] and those that [builderAction] sets on top. */
    @JvmStatic
    fun buildJson(from: Json, builderAction: (JsonBuilder) -> Unit): Json =
        Json(from) { builderAction(this) }

    /** A holder of the latest value, null until one is set (a state flow). */
    @JvmStatic
    fun createMutableFlow(): MutableStateFlow<Any?> = MutableStateFlow(null)

    /** Whether the betslip pick is a same-game accumulator with legs to list. */
    @JvmStatic
    fun hasSameGameAccumulatorLegs(item: com.norrivia.sport.jalvedor.models.JalveDorItem): Boolean =
        item.sameGameAccumulatorLegs.orEmpty().isNotEmpty()

    /** The screen [key] to open, with the screen it is opened from ([source], its "screen_name"). */
    @JvmStatic
    fun createScreenArgs(source: String?, key: com.norrivia.core.navigation.NavigationKey): com.norrivia.core.navigation.ScreenData =
        com.norrivia.core.navigation.ScreenData(
            key,
            source?.let { android.os.Bundle().apply { putString("screen_name", it) } } as android.os.Parcelable?,
        )

    /**
     * The player's page to open for [args]: on the current match when it is opened from a match's
     * details ([context] MATCH_DETAILS), else on the player's overview.
     */
    @JvmStatic
    fun createPlayerDetailsScreen(
        context: statsnavigation.StatsNavigationContext,
        args: com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData,
    ): com.norrivia.core.navigation.ScreenData =
        com.norrivia.core.navigation.ScreenData(
            if (context == statsnavigation.StatsNavigationContext.MATCH_DETAILS) {
                com.norrivia.stats.navigation.StatsScreenType.PLAYER_DETAILS_CURRENT_MATCH
            } else {
                com.norrivia.stats.navigation.StatsScreenType.PLAYER_DETAILS
            },
            args,
        )

    /**
     * The address [path] for the player of [userState]: its {tenantId} and {userId} placeholders
     * filled in (left as they are without a user state).
     */
    @JvmStatic
    fun buildUrl(userState: remote.config.model.UserState?, path: String): String {
        if (userState == null) return path
        return path.replace("{tenantId}", userState.tenantId).replace("{userId}", userState.userId)
    }

    /**
     * [source] for as long as [view] lives: a view that is a LifecycleOwner (a fragment) stops it
     * when it is destroyed; no view, no items.
     */
    @JvmStatic
    fun <T : Any> bindToView(source: Observable<T>, view: Any?): Observable<T> {
        if (view == null) return Observable.empty()
        val owner = view as? androidx.lifecycle.LifecycleOwner ?: return source
        val destroyed = Observable.create<Unit> { emitter ->
            val observer = object : androidx.lifecycle.DefaultLifecycleObserver {
                override fun onDestroy(owner: androidx.lifecycle.LifecycleOwner) {
                    emitter.onNext(Unit)
                }
            }
            io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect { owner.lifecycle.addObserver(observer) }
            emitter.setCancellable {
                io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect { owner.lifecycle.removeObserver(observer) }
            }
        }
        return source.takeUntil(destroyed)
    }

    /** The value that analytics log for [value]: its name in lower case ("ACTIVE" gives "active"). */
    @JvmStatic
    fun toAnalyticsValue(value: Enum<*>): String = value.name.lowercase(java.util.Locale.ROOT)

    /**
     * A side source of a combined list stream: its items as they come (a source that gives its
     * items by id, as the news do, gives the ids), and an empty list in place of its failure, so
     * the failure of a side source does not end the list.
     */
    @JvmStatic
    fun <T : Any> toCombineSource(source: io.reactivex.rxjava3.core.Observable<T>): io.reactivex.rxjava3.core.Observable<Any> =
        source.map<Any> { items -> (items as? Map<*, *>)?.keys?.toList() ?: items }.onErrorReturnItem(emptyList<Any>())

    /**
     * [source] replaying its last value to each new subscriber (replay(1)); it runs once connected
     * (see [keepAlive]).
     */
    @JvmStatic
    fun replayLast(source: io.reactivex.rxjava3.core.Observable<Any>): io.reactivex.rxjava3.observables.ConnectableObservable<Any> =
        source.replay(1)

    /**
     * [source] shared while it has subscribers and for [timeoutMillis] ms after the last one has
     * gone (refCount with that grace period).
     */
    @JvmStatic
    fun keepAlive(
        timeoutMillis: Long,
        source: io.reactivex.rxjava3.observables.ConnectableObservable<Any>,
    ): io.reactivex.rxjava3.internal.operators.observable.r0_2 =
        io.reactivex.rxjava3.internal.operators.observable.r0_2(source, timeoutMillis)

    /** The analytics parameters of [event] (see OfferExtensions.toOfferMatchAnalyticsData). */
    @JvmStatic
    fun toOfferMatchAnalyticsData(event: app.offer.odds.MatchEvent) = OfferExtensions.toOfferMatchAnalyticsData(event)

    /** [flow]'s latest value as a Compose state, for a screen's content. */
    @androidx.compose.runtime.Composable
    fun <T> collectAsState(flow: kotlinx.coroutines.flow.StateFlow<T>): androidx.compose.runtime.State<T> =
        flow.collectAsState()
}

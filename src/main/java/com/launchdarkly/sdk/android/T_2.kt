package com.launchdarkly.sdk.android

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.viewpager2.widget.ViewPager2
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import localization.LocalizationManager
import org.joda.time.DateTime
import org.koin.java.KoinJavaComponent
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Helpers for the platform ids that stats and offer screens exchange: a provider, a type and a number
 * joined by colons ("br:team:17" for a BetRadar team, "ax:match:42" for an offer match), and reading
 * the number back out of such an id; and the date, label, argument and Compose helpers that screens
 * share.
 */
object T_2 {

    /** True when the odd is locked (suspended), so it can't be added to the betslip. */
    @JvmStatic
    fun w2(odd: app.offer.odds.Odd): Boolean = odd.isLocked
    private const val STATS = "br"
    private const val OFFER = "ax"

    /** The key under which a screen's arguments travel in its fragment's or activity's extras. */
    const val ARGS_KEY: String = "args_data"

    /** The offer event of the match [matchPlatformId] from the home list's [repository]: now and each poll. */
    @JvmStatic
    fun e2(repository: usecase.VisualizationEventRepository, matchPlatformId: String): io.reactivex.rxjava3.core.Observable<app.offer.odds.MatchEvent> =
        repository.observeMatch(matchPlatformId)

    /** The stats platform id of the match whose Betradar id ("sr:match:123" or "123") is [betRadarEventId]. */
    @JvmStatic
    fun g3(betRadarEventId: Any): String = f3(L1(betRadarEventId))

    /** provider:type:id, e.g. p3("br", "sport", 1) = "br:sport:1". */
    @JvmStatic
    fun p3(provider: String, type: String, id: Any): String = "$provider:$type:$id"

    /** Whether the team [details] (a tennis player) plays on the WTA tour: its details offer the WTA table. */
    fun q2(details: com.ixvavan.TeamDetails): Boolean = com.ixvavan.FeatureType.FEATURETYPE_WTA_TABLE in details.features

    /** The stats id of a team: "br:team:<id>". */
    @JvmStatic
    fun l3(teamId: Any): String = p3(STATS, "team", teamId)

    /** The stats id of a competitor (a team or a player of an individual sport): "br:competitor:<id>". */
    @JvmStatic
    fun h3(competitorId: Any): String = p3(STATS, "competitor", competitorId)

    /** The stats id of a player: "br:player:<id>". */
    @JvmStatic
    fun i3(playerId: Any): String = p3(STATS, "player", playerId)

    /** The stats id of a match: "br:match:<id>". */
    @JvmStatic
    fun f3(matchId: Any): String = p3(STATS, "match", matchId)

    /** The stats id of a season: "br:season:<id>". */
    @JvmStatic
    fun j3(seasonId: Any): String = p3(STATS, "season", seasonId)

    /** The stats id of a competition: "br:competition:<id>". */
    @JvmStatic
    fun d3(competitionId: Any): String = p3(STATS, "competition", competitionId)

    /** The same competition id as d3, for callers holding the competition's own id. */
    @JvmStatic
    fun e3(competitionId: Any): String = d3(competitionId)

    /** The stats id of a category: "br:category:<id>". */
    @JvmStatic
    fun c3(categoryId: Any): String = p3(STATS, "category", categoryId)

    /** The offer id of a match (event): "ax:match:<id>" (an unknown id, null, gives "ax:match:null"). */
    @JvmStatic
    fun Y2(eventId: Any?): String = p3(OFFER, "match", eventId.toString())

    /** A number as the text that analytics parameters and screen names carry. */
    @JvmStatic
    fun k3(value: Int): String = value.toString()

    /** A value (an id, a name) as the text that a proto analytics field carries. */
    @JvmStatic
    fun a3(value: Any): String = value.toString()

    /** Whether a games category is the casino's own (its name says "casino", in any letter case). */
    @JvmStatic
    fun v2(category: com.norrivia.casino.data.model.games.ApiCasinoCategory): Boolean =
        category.name?.contains("casino", ignoreCase = true) == true

    /** Whether a games category holds the virtual sports (its name says "virtual", in any case). */
    @JvmStatic
    fun D2(category: com.norrivia.casino.data.model.games.ApiCasinoCategory): Boolean =
        category.name?.contains("virtual", ignoreCase = true) == true

    /** The last part of a platform id ("br:team:17" gives "17"); an id without colons as it is. */
    @JvmStatic
    fun L1(platformId: Any?): String = platformId.toString().substringAfterLast(':')

    /** The number at the end of a platform id as text ("br:team:17" gives "17"). */
    @JvmStatic
    fun J1(platformId: Any?): String = L1(platformId)

    /** The number at the end of a platform id ("br:match:123" gives 123); 0 when there is none. */
    @JvmStatic
    fun K1(platformId: Any?): Long = L1(platformId).toLongOrNull() ?: 0L

    /** The title of a betting room as the rooms lists and ticket shares show it: its name. */
    @JvmStatic
    fun S1(room: com.norrivia.social.data.Room): String = room.name

    /** The instant as a date-time in the device's zone. */
    @JvmStatic
    fun n3(instant: java.time.Instant): DateTime = DateTime(instant.toEpochMilli())

    /** The date-time written with pattern (e.g. "dd MMM yyyy") in the device's language; "" for none. */
    @JvmStatic
    fun O1(pattern: String, dateTime: DateTime?): String = dateTime?.toString(pattern, Locale.getDefault()).orEmpty()

    /** Moves the pager screen [view] to its page of [page]'s type. */
    @JvmStatic
    fun O2(view: core.pager.PagerViewContract, page: app.stats.screens.CompetitionPage) = view.selectPage(page)

    /** The start (00:00) of the date-time's day. */
    @JvmStatic
    fun k2(dateTime: DateTime): DateTime = dateTime.withTimeAtStartOfDay()

    /** Whether the two date-times fall on the same day. */
    @JvmStatic
    fun z2(first: DateTime, second: DateTime): Boolean = k2(first) == k2(second)

    /** Whether the date-time is today. */
    @JvmStatic
    fun A2(dateTime: DateTime): Boolean = z2(dateTime, DateTime.now())

    /** Whether the date-time is yesterday. */
    @JvmStatic
    fun E2(dateTime: DateTime): Boolean = z2(dateTime, DateTime.now().minusDays(1))

    /** Whether the date-time is on an earlier day than today. */
    @JvmStatic
    fun s2(dateTime: DateTime): Boolean = dateTime.isBefore(k2(DateTime.now()))

    /** The label for key in the current language, from the app's LocalizationManager. */
    @JvmStatic
    fun H2(key: String): String = KoinJavaComponent.get<LocalizationManager>(LocalizationManager::class.java).getString(key)

    /**
     * The name of [languageType] as the language chooser shows it: the label
     * "settings_language_<name>" (e.g. settings_language_english) of [localizationManager].
     */
    @JvmStatic
    fun F2(languageType: com.norrivia.core.language.LanguageType, localizationManager: LocalizationManager): String =
        localizationManager.getString("settings_language_" + languageType.name.lowercase(Locale.ROOT))

    /** The modifier tagged for tests and accessibility tools with tag. */
    @JvmStatic
    fun W2(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)

    /**
     * The loader of the competition results screen (welrilix.WelriLixComposables.loaderContent, a
     * progress circle in the middle), composed into [composer] with the caller's [changed] flags.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun J(composer: androidx.compose.runtime.Composer, changed: Int) {
        (welrilix.WelriLixComposables.loaderContent as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)
    }

    /** Hands the screen's arguments to the fragment under ARGS_KEY. */
    @JvmStatic
    fun w3(fragment: Fragment, args: Parcelable) {
        val bundle = fragment.arguments ?: Bundle()
        bundle.putParcelable(ARGS_KEY, args)
        fragment.arguments = bundle
    }

    /** Puts the screen's arguments in the intent under ARGS_KEY. */
    @JvmStatic
    fun v3(intent: Intent, args: Parcelable): Intent = intent.putExtra(ARGS_KEY, args)

    /** The offer id of a sport: "ax:sport:<id>". */
    @JvmStatic
    fun Z2(sportId: Any): String = p3(OFFER, "sport", sportId)

    /** The offer id of a tournament (an event's source): "ax:tournament:<id>". */
    @JvmStatic
    fun X2(tournamentId: Any): String = p3(OFFER, "tournament", tournamentId)

    @JvmStatic
    fun b3(tournamentId: Any): String = X2(tournamentId)

    /** An epoch time in milliseconds as the ISO-8601 text that analytics events carry. */
    @JvmStatic
    fun d2(epochMillis: Long): String = java.time.Instant.ofEpochMilli(epochMillis).toString()

    /** A rank or rating written with the digits and separators of locale. */
    @JvmStatic
    fun R1(rank: Number, locale: Locale): String = java.text.NumberFormat.getInstance(locale).format(rank)

    /** The latest values of six flows combined by transform, again whenever any of them emits. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T1, T2, T3, T4, T5, T6, R> z1(
        flow1: Flow<T1>,
        flow2: Flow<T2>,
        flow3: Flow<T3>,
        flow4: Flow<T4>,
        flow5: Flow<T5>,
        flow6: Flow<T6>,
        transform: suspend (T1, T2, T3, T4, T5, T6) -> R,
    ): Flow<R> = combine(flow1, flow2, flow3, flow4, flow5, flow6) { values ->
        transform(values[0] as T1, values[1] as T2, values[2] as T3, values[3] as T4, values[4] as T5, values[5] as T6)
    }

    /** Sets the view's height in pixels (ViewGroup.LayoutParams.WRAP_CONTENT, -2, to fit its content). */
    @JvmStatic
    fun Q2(view: View, height: Int) {
        val params = view.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        params.height = height
        view.layoutParams = params
    }

    @JvmStatic
    fun s3(view: View) {
        view.visibility = View.VISIBLE
    }

    /** Makes [view] a tappable text (the stats section's show-more): clickable and focusable. */
    @JvmStatic
    fun P2(view: View) {
        view.isClickable = true
        view.isFocusable = true
    }

    /** Shows the view when visible, else hides it: INVISIBLE (keeping its space) when keepSpace, GONE otherwise. */
    @JvmStatic
    fun r1(view: View, visible: Boolean, keepSpace: Boolean) {
        view.visibility = when {
            visible -> View.VISIBLE
            keepSpace -> View.INVISIBLE
            else -> View.GONE
        }
    }

    /**
     * Places the view relative to anchor inside a RelativeLayout with verb, one of RelativeLayout's
     * rules (START_OF 16, END_OF 17, ALIGN_START 18, ALIGN_END 19...).
     */
    @JvmStatic
    fun t1(view: View, anchor: View, verb: Int) {
        val params = view.layoutParams as? RelativeLayout.LayoutParams ?: return
        params.addRule(verb, anchor.id)
        view.layoutParams = params
    }

    /** Adds "<value><unit label>" (e.g. "3d") to parts when value is above zero; the unit comes from unitKey. */
    @JvmStatic
    fun q1(parts: MutableList<String>, value: Int, unitKey: String, localizationManager: LocalizationManager) {
        if (value > 0) parts.add("$value${localizationManager.getString(unitKey)}")
    }

    /** Focuses the input and opens the keyboard for it. */
    @JvmStatic
    fun T2(activity: Activity, input: EditText) {
        input.requestFocus()
        val keyboard = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        keyboard.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Closes the keyboard of the activity's window. */
    @JvmStatic
    fun r2(activity: Activity) {
        val keyboard = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val token = (activity.currentFocus ?: activity.window.decorView).windowToken
        keyboard.hideSoftInputFromWindow(token, 0)
    }

    /** Whether the pager shows its last page. */
    @JvmStatic
    fun y2(pager: ViewPager2): Boolean {
        val count = pager.adapter?.itemCount ?: 0
        return count == 0 || pager.currentItem == count - 1
    }

    /** A plain-text multipart part holding [value] (the text fields of the profile and tag updates). */
    @JvmStatic
    fun q3(value: String): okhttp3.RequestBody = value.toRequestBody("text/plain".toMediaType())

    /**
     * The ids of the signed-in user's friends that [userConfig] (the social user config) holds; null
     * while no config is loaded. The suggested-friends screen leaves them out of its suggestions.
     */
    @JvmStatic
    fun a2(userConfig: com.norrivia.social.data.UserConfig?): List<String>? = userConfig?.friendIds

    /**
     * How far the up indicator of an odd button reaches out of its top-right corner now, for an
     * indicator of [size]: half the size times its progress while an increase shows, else 0.
     */
    @JvmStatic
    fun n2(state: odds.state.MotionStateAction?, size: Float): Float =
        if (state?.stateType == com.norrivia.offer.feature.match.odds.model.IndicatorStateType.INCREASE) size / 2 * state.progress() else 0f

    /** The same for the down indicator at the bottom-right corner, while a decrease shows. */
    @JvmStatic
    fun U1(state: odds.state.MotionStateAction?, size: Float): Float =
        if (state?.stateType == com.norrivia.offer.feature.match.odds.model.IndicatorStateType.DECREASE) size / 2 * state.progress() else 0f

    /** Opens the system settings page of the app (where a denied permission is granted) from [fragment]. */
    @JvmStatic
    fun M2(fragment: Fragment) {
        val context = fragment.context ?: return
        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(android.net.Uri.fromParts("package", context.packageName, null))
        runCatching { fragment.startActivity(intent) }
    }

    /** The name of the screen that [fragment] shows, as its view model reports it (its class's simple name). */
    @JvmStatic
    fun i2(fragment: Fragment): String = fragment.javaClass.simpleName

    /**
     * How long ago [time] was, as the social rows show it under a user's name ("5 minutes ago"), in
     * the device's language.
     */
    @JvmStatic
    fun K2(time: time.Timestamp, @Suppress("UNUSED_PARAMETER") localizationManager: LocalizationManager): CharSequence =
        android.text.format.DateUtils.getRelativeTimeSpanString(
            time.epochMillis,
            System.currentTimeMillis(),
            android.text.format.DateUtils.MINUTE_IN_MILLIS,
        )

    /**
     * The colour slot of each promotion of a competition table's [competitors] (in the order
     * given, rank order): the first promotion met gets 0, the next new one 1, and so on. With
     * [byPromotionId] (the competitions whose promotions are ordered by their ids, e.g. NBA) the
     * slots follow the promotions' ids instead.
     */
    @JvmStatic
    fun I2(competitors: List<com.ixvavan.TableCompetitor>, byPromotionId: Boolean): Map<com.ixvavan.Promotion?, Int> {
        val promotions = competitors.mapNotNull { it.promotion }.distinctBy { it.id }
        val ordered = if (byPromotionId) promotions.sortedBy { it.id } else promotions
        val slotsById = ordered.mapIndexed { index, promotion -> promotion.id to index }.toMap()
        val slots = LinkedHashMap<com.ixvavan.Promotion?, Int>()
        competitors.forEach { competitor -> competitor.promotion?.let { slots[it] = slotsById.getValue(it.id) } }
        return slots
    }

    /** The colours of a competition table's promotions, by colour slot (see [I2]). */
    @JvmStatic
    fun g2(@Suppress("UNUSED_PARAMETER") resProvider: resources.ResourceProvider): List<Int> = listOf(
        android.graphics.Color.rgb(0x2E, 0x9E, 0x48),
        android.graphics.Color.rgb(0x1E, 0x88, 0xE5),
        android.graphics.Color.rgb(0xF5, 0x7C, 0x00),
        android.graphics.Color.rgb(0x8E, 0x24, 0xAA),
        android.graphics.Color.rgb(0xFB, 0xC0, 0x2D),
        android.graphics.Color.rgb(0xE5, 0x39, 0x35),
    )

    /**
     * The player rankings' loading placeholder of the rankings [type] (a competition's, a team's or a
     * player's; null: a competition's) in its compiled form: placeholder rows while the rankings load.
     */
    @Suppress("UNCHECKED_CAST")
    fun y0(type: com.norrivia.stats.feature.rankings.model.PlayerRankingsType?, composer: androidx.compose.runtime.Composer, changed: Int) {
        val content: @androidx.compose.runtime.Composable () -> Unit = { app.rankings2.RankingsLoadingPlaceholder(type) }
        (content as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, changed)
    }
}

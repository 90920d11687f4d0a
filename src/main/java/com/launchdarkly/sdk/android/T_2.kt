package com.launchdarkly.sdk.android

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.fragment.app.Fragment
import localization.LocalizationManager
import org.joda.time.DateTime
import org.koin.java.KoinJavaComponent
import java.util.Locale

/**
 * Helpers for the platform ids that stats and offer screens exchange: a provider, a type and a number
 * joined by colons ("br:team:17" for a BetRadar team, "ax:match:42" for an offer match), and reading
 * the number back out of such an id; and the date, label, argument and Compose helpers that screens
 * share.
 */
object T_2 {
    private const val STATS = "br"
    private const val OFFER = "ax"

    /** The key under which a screen's arguments travel in its fragment's or activity's extras. */
    const val ARGS_KEY: String = "args_data"

    /** provider:type:id, e.g. p3("br", "sport", 1) = "br:sport:1". */
    @JvmStatic
    fun p3(provider: String, type: String, id: Any): String = "$provider:$type:$id"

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

    /** The offer id of a match (event): "ax:match:<id>". */
    @JvmStatic
    fun Y2(eventId: Any): String = p3(OFFER, "match", eventId)

    /** A number as the text that analytics parameters and screen names carry. */
    @JvmStatic
    fun k3(value: Int): String = value.toString()

    /** The last part of a platform id ("br:team:17" gives "17"); an id without colons as it is. */
    @JvmStatic
    fun L1(platformId: Any?): String = platformId.toString().substringAfterLast(':')

    /** The number at the end of a platform id as text ("br:team:17" gives "17"). */
    @JvmStatic
    fun J1(platformId: Any?): String = L1(platformId)

    /** The number at the end of a platform id ("br:match:123" gives 123); 0 when there is none. */
    @JvmStatic
    fun K1(platformId: Any?): Long = L1(platformId).toLongOrNull() ?: 0L

    /** The instant as a date-time in the device's zone. */
    @JvmStatic
    fun n3(instant: java.time.Instant): DateTime = DateTime(instant.toEpochMilli())

    /** The date-time written with pattern (e.g. "dd MMM yyyy") in the device's language. */
    @JvmStatic
    fun O1(pattern: String, dateTime: DateTime): String = dateTime.toString(pattern, Locale.getDefault())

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

    /** The modifier tagged for tests and accessibility tools with tag. */
    @JvmStatic
    fun W2(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)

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
}

package app.async

import android.text.SpannableString
import androidx.compose.foundation.layout.fillMaxSize
import com.norrivia.core.delegates.ReadOnceNullableProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import localization.LocalizationManager
import kotlin.properties.ReadOnlyProperty

/**
 * Helpers that mappers, presenters and view holders share: conditional evaluation, membership tests,
 * text and drawable binding, and the localization of the back end's generic texts.
 */
object CommonUtils {

    /**
     * The content loader's placeholder (an empty area filling the loader, drawn while the pages load),
     * called in its compiled form with the composer and the change bits (the player details pager's
     * content loader draws it).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun EmptyIconPlaceholder(composer: androidx.compose.runtime.Composer, changed: Int) {
        (emptyIconPlaceholderContent as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)
    }

    private val emptyIconPlaceholderContent: @androidx.compose.runtime.Composable () -> Unit = {
        androidx.compose.foundation.layout.Box(
            modifier = androidx.compose.ui.Modifier.fillMaxSize(),
        )
    }

    /** Marks where a link goes in a chat message's text; the message's links fill these places in order. */
    const val HYPERLINK_IDENTIFIER: String = "[[hyperlink]]"

    /** The scope that keeps cached flows running while they have collectors. */
    private val cacheScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * The upstream shared by all its collectors: it runs once while anyone collects (and for
     * stopTimeoutMillis after the last one leaves) and hands each new collector the latest value.
     * defaultsMask is the compiled calls' mask of the parameters left at their default (bit 0:
     * stopTimeoutMillis, whose default is 0).
     */
    @JvmStatic
    fun <T> cacheFlow(upstream: Flow<T>, stopTimeoutMillis: Long = 0L, defaultsMask: Int = 0): SharedFlow<T> {
        val timeout = if (defaultsMask and 1 != 0) 0L else stopTimeoutMillis
        return upstream.shareIn(cacheScope, SharingStarted.WhileSubscribed(timeout), replay = 1)
    }

    /** An analytics value (screen source, origin) that the screen reports once, on its first read. */
    @JvmStatic
    fun <T> createNullableProperty(value: T?): ReadOnceNullableProperty<T> = ReadOnceNullableProperty(value)

    @JvmStatic
    fun <T> readOnceNullable(value: T?): ReadOnceNullableProperty<T> = ReadOnceNullableProperty(value)

    /** block's result when condition holds, else null (block is not run). */
    @JvmStatic
    fun <T> invokeIf(block: () -> T, condition: Boolean): T? = if (condition) block() else null

    /** block's result when condition holds, else null (block is not run). */
    @JvmStatic
    fun <T> invokeIf(condition: Boolean, block: () -> T): T? = if (condition) block() else null

    @JvmStatic
    fun <T> runIf(block: () -> T, condition: Boolean): T? = invokeIf(block, condition)

    @JvmStatic
    fun <T> valueIf(block: () -> T, condition: Boolean): T? = invokeIf(block, condition)

    @JvmStatic
    fun <T> computeIf(block: () -> T, condition: Boolean): T? = invokeIf(block, condition)

    /** The state of [match] for its match info: the same as [toEventStatus]. */
    @JvmStatic
    fun mapMatchState(match: app.offer.odds.MatchEvent): com.norrivia.event.mapper.common.EventStatus =
        toEventStatus(match)

    /**
     * The status of [match]: live while it is played, not started before its start time (or when it
     * has none yet), finished once it started and is no longer live.
     */
    @JvmStatic
    fun toEventStatus(match: app.offer.odds.MatchEvent): com.norrivia.event.mapper.common.EventStatus {
        val startTime = match.startTime
        return when {
            match.isLive -> com.norrivia.event.mapper.common.EventStatus.LIVE
            startTime == null || startTime > System.currentTimeMillis() -> com.norrivia.event.mapper.common.EventStatus.NOT_STARTED
            else -> com.norrivia.event.mapper.common.EventStatus.FINISHED
        }
    }

    /** block's result, or null when it throws (the failure is dropped). */
    @JvmStatic
    fun <T> invokeSafely(block: () -> T): T? =
        try {
            block()
        } catch (e: Exception) {
            null
        }

    /** Runs start when enabled. */
    @JvmStatic
    fun startIfEnabled(start: () -> Unit, enabled: Boolean) {
        if (enabled) start()
    }

    @JvmStatic
    fun isOneOf(value: Any?, vararg options: Any?): Boolean = options.any { it == value }

    @JvmStatic
    fun containsAny(value: Any?, vararg options: Any?): Boolean = value != null && options.any { it == value }

    /** The index of the first item that predicate accepts, or null when none does. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun indexOfFirstOrNull(items: List<*>, predicate: (Nothing) -> Boolean): Int? {
        val test = predicate as (Any?) -> Boolean
        return items.indexOfFirst { test(it) }.takeIf { it >= 0 }
    }

    /** A read-only delegate holding value, or default when value is null. */
    @JvmStatic
    fun <T> createWithValue(value: T?, default: T): ReadOnlyProperty<Any?, T> {
        val held = value ?: default
        return ReadOnlyProperty { _, _ -> held }
    }

    @JvmStatic
    fun addDisposable(disposables: CompositeDisposable, disposable: Disposable) {
        disposables.add(disposable)
    }

    /** Shows the text, or hides the view (GONE) when the text is null or empty. */
    @JvmStatic
    fun setTextOrGone(view: TextView, text: CharSequence?) {
        view.text = text
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** Shows the text, or hides the view (INVISIBLE, keeping its space) when the text is null or empty. */
    @JvmStatic
    fun setTextOrHide(view: TextView, text: CharSequence?) {
        view.text = text
        view.visibility = if (text.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
    }

    @JvmStatic
    fun setTextColorFromResource(view: TextView, colorRes: Int) {
        view.setTextColor(ContextCompat.getColor(view.context, colorRes))
    }

    /** Puts the drawable at the start of the text, sized to the dimension sizeRes, keeping the other drawables. */
    @JvmStatic
    fun setStartDrawable(view: TextView, drawableRes: Int, sizeRes: Int) {
        val drawables = view.compoundDrawablesRelative
        view.setCompoundDrawablesRelative(sizedDrawable(view, drawableRes, sizeRes), drawables[1], drawables[2], drawables[3])
    }

    /** Puts the drawable at the end of the text, sized to the dimension sizeRes, keeping the other drawables. */
    @JvmStatic
    fun setEndDrawable(view: TextView, drawableRes: Int, sizeRes: Int) {
        val drawables = view.compoundDrawablesRelative
        view.setCompoundDrawablesRelative(drawables[0], drawables[1], sizedDrawable(view, drawableRes, sizeRes), drawables[3])
    }

    /** Puts the icon at the start of the text, sized to the dimension sizeRes; no icon clears the start drawable. */
    @JvmStatic
    fun setStartIcon(view: TextView, iconRes: Int?, sizeRes: Int) {
        val drawables = view.compoundDrawablesRelative
        val icon = if (iconRes != null && iconRes != 0) sizedDrawable(view, iconRes, sizeRes) else null
        view.setCompoundDrawablesRelative(icon, drawables[1], drawables[2], drawables[3])
    }

    /** The drawable [drawableRes], or the one that the theme attribute [drawableRes] names, sized to sizeRes. */
    private fun sizedDrawable(view: TextView, drawableRes: Int, sizeRes: Int) =
        ContextCompat.getDrawable(view.context, themeDrawableId(view, drawableRes))?.mutate()?.apply {
            val size = view.resources.getDimensionPixelSize(sizeRes)
            setBounds(0, 0, size, size)
        }

    /** [id] itself, or for a theme attribute (a limit list's pending icon) the drawable that the view's theme gives it. */
    private fun themeDrawableId(view: TextView, id: Int): Int {
        val isAttr = try {
            view.resources.getResourceTypeName(id) == "attr"
        } catch (e: android.content.res.Resources.NotFoundException) {
            false
        }
        if (!isAttr) return id
        val value = android.util.TypedValue()
        return if (view.context.theme.resolveAttribute(id, value, true)) value.resourceId else id
    }

    /** A generic text of the back end (a label key and its arguments) in the current language; empty for none. */
    @JvmStatic
    fun toSpannable(localizationManager: LocalizationManager, text: com.ixvavan.GenericText?): SpannableString =
        SpannableString(text?.let { localizationManager.format(it.`val`, it.args) } ?: "")

    @JvmStatic
    fun toSpannable(localizationManager: LocalizationManager, text: com.peldeto.proto.common.GenericText?): SpannableString =
        SpannableString(text?.let { localizationManager.format(it.`val`, it.args) } ?: "")

    @JvmStatic
    fun toSpannableProto(localizationManager: LocalizationManager, text: com.peldeto.proto.common.GenericText?): SpannableString =
        toSpannable(localizationManager, text)

    @JvmStatic
    fun toSpannableProto(localizationManager: LocalizationManager, text: com.ixvavan.GenericText?): SpannableString =
        toSpannable(localizationManager, text)

    @JvmStatic
    fun toSimpleText(localizationManager: LocalizationManager, text: com.peldeto.proto.common.GenericText?): SpannableString =
        toSpannable(localizationManager, text)

    /** Whether the soccer match [eventDetail] has not kicked off yet. */
    @JvmStatic
    fun isNotStarted(eventDetail: com.peldeto.proto.soccer.EventDetail): Boolean =
        eventDetail.matchState == com.peldeto.proto.common.MatchState.MATCHSTATE_NOT_STARTED

    @JvmStatic
    fun toSimpleText(localizationManager: LocalizationManager, text: com.ixvavan.GenericText?): SpannableString =
        toSpannable(localizationManager, text)

    /** The localized text, or an empty one when there is no text. */
    @JvmStatic
    fun getTextOrEmpty(localizationManager: LocalizationManager, text: com.ixvavan.GenericText?): CharSequence =
        text?.let { toSpannable(localizationManager, it) } ?: ""

    @JvmStatic
    fun getTextOrEmpty(localizationManager: LocalizationManager, text: com.peldeto.proto.common.GenericText?): CharSequence =
        text?.let { toSpannable(localizationManager, it) } ?: ""

    /** The localized text, or an empty one when there is no text (the same as [getTextOrEmpty]). */
    @JvmStatic
    fun getStringOrEmpty(localizationManager: LocalizationManager, text: com.peldeto.proto.common.GenericText?): CharSequence =
        getTextOrEmpty(localizationManager, text)

    @JvmStatic
    fun getStringOrEmpty(localizationManager: LocalizationManager, text: com.ixvavan.GenericText?): CharSequence =
        getTextOrEmpty(localizationManager, text)

    /**
     * Whether [match] is being played now: it has started (its status is neither not started nor
     * one of the statuses of a match that is over, called off or unknown).
     */
    @JvmStatic
    fun isMatchLive(match: com.ixvavan.MatchDetail): Boolean = match.matchStatus !in NOT_LIVE_STATUSES

    private val NOT_LIVE_STATUSES = setOf(
        com.ixvavan.MatchStatus.MATCHSTATUS_NOT_STARTED,
        com.ixvavan.MatchStatus.MATCHSTATUS_POSTPONED,
        com.ixvavan.MatchStatus.MATCHSTATUS_START_DELAYED,
        com.ixvavan.MatchStatus.MATCHSTATUS_CANCELLED,
        com.ixvavan.MatchStatus.MATCHSTATUS_COVERAGE_CANCELLED,
        com.ixvavan.MatchStatus.MATCHSTATUS_ABANDONED,
        com.ixvavan.MatchStatus.MATCHSTATUS_WALKOVER,
        com.ixvavan.MatchStatus.MATCHSTATUS_RETIRED,
        com.ixvavan.MatchStatus.MATCHSTATUS_WALKOVER_TEAM1,
        com.ixvavan.MatchStatus.MATCHSTATUS_WALKOVER_TEAM2,
        com.ixvavan.MatchStatus.MATCHSTATUS_RETIRED_TEAM1,
        com.ixvavan.MatchStatus.MATCHSTATUS_RETIRED_TEAM2,
        com.ixvavan.MatchStatus.MATCHSTATUS_DEFAULTED_TEAM1,
        com.ixvavan.MatchStatus.MATCHSTATUS_DEFAULTED_TEAM2,
        com.ixvavan.MatchStatus.MATCHSTATUS_COMPLETE,
        com.ixvavan.MatchStatus.MATCHSTATUS_ENDED,
        com.ixvavan.MatchStatus.MATCHSTATUS_A_E_T,
        com.ixvavan.MatchStatus.MATCHSTATUS_A_P,
        com.ixvavan.MatchStatus.MATCHSTATUS_A_G_S,
        com.ixvavan.MatchStatus.MATCHSTATUS_UNKNOWN,
    )

    /** The localized name of a tournament round ("Quarter-final"...), empty when the match has none. */
    @JvmStatic
    fun tournamentRoundName(localizationManager: LocalizationManager, round: com.ixvavan.GenericText?): CharSequence =
        getTextOrEmpty(localizationManager, round)

    /** The app's language as a BCP 47 tag (e.g. "ro-RO"), for the services that take the caller's locale. */
    @JvmStatic
    fun currentLocale(languageManager: language.LanguageManager): String = languageManager.getLocale().toLanguageTag()

    /**
     * The address of [path] on the ticket server of the remote [config] (its ticket settings' server
     * URL); an absolute [path] stays as it is. Null when the path is blank.
     */
    @JvmStatic
    fun shareImageUrl(config: remote.config.model.UserState, path: String?): String? =
        path?.takeIf { it.isNotBlank() }?.let { resolveOnServer(config.ticketSettings.serverUrl, it) }

    /** [path] against [serverUrl] (scheme and authority kept, one slash between); absolute paths and a missing server leave it as it is. */
    @JvmStatic
    fun resolveOnServer(serverUrl: String?, path: String): String =
        if (serverUrl.isNullOrBlank() || Regex("^[a-zA-Z][a-zA-Z0-9+.-]*://").containsMatchIn(path)) {
            path
        } else {
            serverUrl.trimEnd('/') + "/" + path.trimStart('/')
        }

    /** Whether [account] holds sportsbook bonus money other than a free bet (a wagering bonus). */
    @JvmStatic
    fun isNonFreeBetSportsbookAccount(account: com.norrivia.user.data.model.BalanceAccount): Boolean =
        account.type == com.norrivia.user.data.model.BalanceAccountType.BONUS_MONEY &&
            account.category != com.norrivia.user.data.model.BonusCategoryType.FREE_BET
}

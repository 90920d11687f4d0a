package app.challenge.details

import analytics.AnalyticsLogger
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import com.norrivia.core.analytics.screen.ScreenOpenAnalyticsModel
import org.koin.core.context.GlobalContext
import tracking.AnalyticsTracker

/*
 * What the challenge details (fragment, view model, action handler) read of the Compose runtime and
 * the analytics, under the names they call them by.
 */

/** The block that draws the scope again (ScopeUpdateScope.updateScope); it can only be set. */
var ScopeUpdateScope.updateBlock: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("The update block of a scope can only be set.")
    set(value) = updateScope(value)

/** Logs the screen-open analytics [model] (analytics.AnalyticsLogger over the app's tracker). */
internal fun ChallengeDetailsViewModel.emitScreenOpenData(model: ScreenOpenAnalyticsModel) {
    GlobalContext.getOrNull()?.getOrNull<AnalyticsTracker>()?.let { AnalyticsLogger(it).logEvent(model) }
}

/** The value of this lazy (created on the first call), in the getter form the fragment reads it by. */
internal fun <T> Lazy<T>.getValue(): T = value

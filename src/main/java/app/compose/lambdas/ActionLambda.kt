/*
 * Dispatches on an integer variant fixed at construction, so one function type can serve three
 * unrelated callbacks. The owner and payload fields are untyped and are cast inside each branch,
 * so every constructor call must pair a variant with the types that branch expects, or invoke
 * throws ClassCastException. Variants 0 and 3 return Unit. Every other variant falls through to
 * the market filter and returns a Boolean. The first constructor always produces variant 0.
 */
package app.compose.lambdas

import E0.c_2
import android.os.Bundle
import androidx.compose.ui.input.pointer.s_2
import app.offer.odds.Market2
import app.offer.odds.RegularMarket
import app.offer.odds.SpecialOddHandicap
import app.seeall2.SeeAllPresenter
import casino.screenopen.CasinoAnalytics
import com.norrivia.casino.feature.games.model.SelectedGameUiState
import events.EventChannel
import events.EventSink
import statsmapper.CollectionUtils
import support.PointerChanges
import tracking.PointerVelocityTracker
import tracking.VelocityTracking

// variant 0: pointer drag delta, 3: game launch analytics, others: bet offer search filter
class ActionLambda : (Any?) -> Any {
    private val variant: Int
    private val owner: Any?
    private val payload: Any?
    private val flag: Boolean

    /**
     * Drag setup: owner must be a PointerVelocityTracker, and channel must be an EventSink that
     * receives each DragDeltaEvent.
     */
    constructor(owner: Any?, channel: EventChannel, flag: Boolean) {
        this.variant = 0
        this.owner = owner
        this.payload = channel
        this.flag = flag
    }

    /**
     * General form: flag chooses the demo or play path in variant 3, and the text or id search in
     * the filter.
     */
    constructor(flag: Boolean, owner: Any?, payload: Any?, variant: Int) {
        this.variant = variant
        this.flag = flag
        this.owner = owner
        this.payload = payload
    }

    override fun invoke(input: Any?): Any {
        when (this.variant) {
            0 -> {
                val change = input as s_2
                VelocityTracking.addChange(this.owner as PointerVelocityTracker, change)
                // A released change is still recorded for velocity but posts no event.
                if (!PointerChanges.isReleased(change)) {
                    val delta = PointerChanges.positionDelta(change, false)
                    change.a()
                    (this.payload as EventSink).post(DragDeltaEvent(if (this.flag) c_2.h(delta, -1.0f) else delta))
                }
                return Unit
            }
            3 -> {
                var category: String? = null
                // flag true logs Game_Demo through logEvent only. Otherwise Game_Play goes to both
                // logEvent and sendEvent with the same bundle.
                if (this.flag) {
                    val analytics: CasinoAnalytics = (this.owner as SeeAllPresenter).analytics
                    val state = this.payload as SelectedGameUiState
                    val gameName = state.name
                    val categoryTitle = state.categoryTitle
                    // A null category title leaves category null, and that null still goes into
                    // the bundle and onGameLaunched.
                    if (categoryTitle != null) {
                        category = categoryTitle.toString()
                    }
                    analytics.logEvent(
                        analytics.createBundle(
                            Pair("GameName", gameName), Pair("GamePage", "SeeAll"),
                            Pair("GameCategory", category)
                        ), "Game_Demo"
                    )
                    // The third argument is true here and false in the play path, so it mirrors
                    // flag.
                    analytics.onGameLaunched(category, gameName, true)
                } else {
                    val analytics: CasinoAnalytics = (this.owner as SeeAllPresenter).analytics
                    val state = this.payload as SelectedGameUiState
                    val gameName = state.name
                    val categoryTitle = state.categoryTitle
                    if (categoryTitle != null) {
                        category = categoryTitle.toString()
                    }
                    val bundle: Bundle = analytics.createBundle(
                        Pair("GameName", gameName), Pair("GamePage", "SeeAll"),
                        Pair("GameCategory", category)
                    )
                    analytics.logEvent(bundle, "Game_Play")
                    analytics.sendEvent(bundle, "Game_Play")
                    analytics.onGameLaunched(category, gameName, false)
                }
                return Unit
            }
        }
        // Filter path: the result tells whether this market matches the current search.
        val betOffer = input as Market2
        if (this.flag) {
            val searchId = this.owner as String
            // An empty search string matches every market.
            if (searchId.length == 0) {
                return true
            }
            return betOffer.odds.any { odd ->
                val periodName = odd.period?.name
                // Both comparisons ignore case. An odd matches through its period name or its own
                // name, and a market with no odds never matches because any() on an empty list is
                // false.
                if (periodName != null && periodName.contains(searchId, true)) {
                    true
                } else {
                    val oddName = odd.name
                    oddName != null && oddName.contains(searchId, true)
                }
            }
        }
        // Id search: a null list matches every market. Otherwise any shared id is enough, for
        // example a list of [7, 9] against market ids [3, 9] matches.
        return when (betOffer) {
            is RegularMarket -> {
                val searchIds = this.payload as List<*>?
                if (searchIds == null) true else CollectionUtils.containsAny(searchIds, betOffer.ids)
            }
            is SpecialOddHandicap -> {
                // Handicap markets build their id list through CollectionUtils.toIdList rather
                // than reading an ids property.
                val searchIds = this.payload as List<*>?
                if (searchIds == null) true else CollectionUtils.containsAny(searchIds, CollectionUtils.toIdList(betOffer))
            }
        }
    }
}

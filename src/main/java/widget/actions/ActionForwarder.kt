/*
 * Forwards one untyped value to a callback after converting it by an integer kind. Depending on
 * the kind, it wraps string ids in click or stats events, casts to argument data, maps views to
 * fixed booleans or turns numbers into ints. Only kind 15 and the fallback return the callback's
 * result, and all other paths return Unit. A value of the wrong type throws ClassCastException at
 * its cast.
 */
package widget.actions

import actiondata.ActionData
import android.view.View
import challenge2.ChallengesAction
import challenge2.JoinChallengesClick
import challenges.SelectedChallengeClick
import challenges.UserClick
import com.norrivia.core.dialog.filters.model.argsdata.FiltersPickerArgsData
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData
import filters.dropdown.DropdownFilterItem
import filtering.TeamFilterEvent
import league.DivisionId
import plugins.PluginBuilder
import stats.MatchStatsEvent
import stats.PlayerStatsEvent
import stats.TeamStatsEvent
import uistate.UiState
import app.challenge.ui.WidgetAction
import app.challenge.ui.WidgetActionNone
import app.challenge.ui.WidgetActionToggle
import widgetmapping.WidgetMapper

// Adapts an incoming value to the callback; kind selects the conversion.
class ActionForwarder(
    private val kind: Int,
    private val callback: (Any?) -> Any?,
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> callback(UserClick(p1 as String))
            3 -> callback(TeamStatsEvent(p1 as String))
            4 -> callback(PlayerStatsEvent(p1 as String))
            5 -> callback(MatchStatsEvent(p1 as String))
            18 -> callback(TeamFilterEvent(p1 as String))
            21 -> callback(p1 as PluginBuilder)
            1 -> callback(SelectedChallengeClick((p1 as DivisionId).value))
            15 -> return callback(p1) as CharSequence?
            2 -> {
                // WidgetActionNone becomes a join click. A toggle is passed with its enabled flag
                // to UiState.valueIf, and that result is cast to ChallengesAction?. A null event
                // skips the callback entirely.
                val event = when (val action = p1 as WidgetAction) {
                    WidgetActionNone -> JoinChallengesClick

                    is WidgetActionToggle -> {
                        UiState.valueIf(WidgetMapper, action.enabled) as ChallengesAction?
                    }
                }
                event?.let(callback)
            }

            8 -> callback(p1 as ActionData)
            10 -> {
                // Kinds 10 to 14 behave the same: the dropdown item's argsData must be a
                // FiltersPickerArgsData.
                val data = (p1 as DropdownFilterItem).argsData
                callback(data as FiltersPickerArgsData)
            }

            11 -> {
                val data = (p1 as DropdownFilterItem).argsData
                callback(data as FiltersPickerArgsData)
            }

            12 -> {
                val data = (p1 as DropdownFilterItem).argsData
                callback(data as FiltersPickerArgsData)
            }

            13 -> {
                val data = (p1 as DropdownFilterItem).argsData
                callback(data as FiltersPickerArgsData)
            }

            14 -> {
                val data = (p1 as DropdownFilterItem).argsData
                callback(data as FiltersPickerArgsData)
            }


            9 -> callback(p1 as TeamDetailsArgsData)
            6 -> callback(p1 as MatchDetailsArgsData)
            7 -> callback(p1 as ActionData)
            16 -> {
                // Kinds 16 and 17 only check that the value is a View, then send true or false
                // respectively.
                p1 as View
                callback(true)
            }

            17 -> {
                p1 as View
                callback(false)
            }

            19 -> {
                // A null value throws NullPointerException here.
                callback((p1 as Int?)!!)
            }

            20 -> {
                // Any Number is accepted and truncated toward zero, for example 3.7 becomes 3.
                callback((p1 as Number).toInt())
            }


            else -> {
                // Every unlisted kind expects a Throwable. A failing callback or a non-Throwable
                // result is caught by runCatching and yields null.
                val exception = p1 as Throwable
                // The copy is kept only when it carries the original message.
                return runCatching {
                    val copy = callback(exception) as Throwable
                    // For example, with an exception whose message is "x", a copy with message "x"
                    // is returned. A copy with message "y" gives null unless "y" equals the
                    // exception's toString().
                    if (exception.message != copy.message && copy.message != exception.toString()) null else copy
                }.getOrNull()
            }
        }
        // The callback's result is discarded on every path that reaches this line.
        return Unit
    }
}

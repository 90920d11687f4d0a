package com.norrivia.stats.feature.matchdetails.general.ufc.model

/**
 * The UFC widgets that the match details pager can show as tabs.
 *
 * The match details tabs (app.match.details.MatchDetailsTabs.buildTabs) name the widgets of the
 * app's variant by the widget's kind (`UfcWidgetType.Match.App`...); each kind's [App] is the widget
 * that shows it: the fight's matchup (also its win predictor), its tape (fight card), its stats,
 * and its striking (plus-minus and fight donut).
 */
enum class UfcWidgetType {
    MATCHUP,
    TAPE,
    STATS,
    STRIKING,
    ;

    object Match { val App = MATCHUP }
    object FightCard { val App = TAPE }
    object WinPredictor { val App = MATCHUP }
    object FightDonut { val App = STRIKING }
    object PlusMinus { val App = STRIKING }
    object Stats { val App = STATS }
}

package model

import com.peldeto.proto.soccer.EventDetail
import com.peldeto.proto.soccer.Lineups

/**
 * What the soccer formations pitch is mapped from (app.lineups.ui.LineupsMapper): the match's
 * [lineups] (null while the back end has none), the match ([eventDetail]) and whether its
 * report-a-problem row is shown ([isReportProblemEnabled]).
 */
data class LineupsInput(
    val lineups: Lineups?,
    val eventDetail: EventDetail,
    val isReportProblemEnabled: Boolean,
)

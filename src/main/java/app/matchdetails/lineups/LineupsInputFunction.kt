/*
 * Supplies screen-open data to observeWithState by mapping the view model's argsData, after first
 * mapping its match status.
 */
package app.matchdetails.lineups

import analyticsmapper.CompetitionTableMapper

class LineupsInputFunction(
    val viewModel: LineupsViewModel,
) : () -> Any {
    override fun invoke(): Any =
        CompetitionTableMapper.mapScreenOpenData(
            viewModel.argsData,
            CompetitionTableMapper.mapMatchStatus(viewModel.argsData.matchStatus)
        )
}

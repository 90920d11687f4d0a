/*
 * Builds a PlayerMatchStatsPresenter from a PlayerMatchStatsFragment given as parameter 0. It uses
 * the fragment's "args_data" plus dependencies from the current scope only.
 */
package app.stats.di

import app.match.cache.MatchDetailSource
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerMatchStatsArgsData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import playermatchdata.PlayerMatchStatsMapper
import playermatchdata.PlayerMatchStatsRepository
import playermatchstats.PlayerMatchStatsFragment
import playermatchstats.PlayerMatchStatsPresenter

/**
 * The match detail source is resolved before the arguments are checked, so a missing "args_data"
 * throws IllegalStateException after that lookup. Here argsData is the last constructor argument.
 */
val PlayerMatchStatsDefinition =
    { scope: Scope, parameterHolder: ParametersHolder ->
        val fragment = parameterHolder.elementAt<PlayerMatchStatsFragment>(0, PlayerMatchStatsFragment::class)
        val matchDetailSource = scope.get<MatchDetailSource>()
        val argsData = fragment.arguments?.getParcelable<PlayerMatchStatsArgsData.General>("args_data") ?: throw IllegalStateException("Fragment args missing.")
        val repository = scope.get<PlayerMatchStatsRepository>()
        val playerMatchStatsMapper = scope.get<PlayerMatchStatsMapper>()

        PlayerMatchStatsPresenter(
            matchDetailSource,
            repository,
            playerMatchStatsMapper,
            argsData
        )
    }

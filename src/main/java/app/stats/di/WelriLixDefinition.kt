package app.stats.di

import com.norrivia.stats.feature.dravania.common.model.argsdata.WelriLixArgsData
import welrilix.WelriLixFragment
import welrilix.WelriLixPresenter
import statsrest.DravaNiaRepository as WelriLixRepository
import resultsmapper.CompetitionResultsMapper as WelriLixMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Parameter 0 must be the WelriLixFragment. Missing "args_data" throws
 * IllegalStateException. The unnamed scope.get() calls resolve by the presenter's constructor
 * parameter types from this scope.
 */
val WelriLixDefinition = { scope: Scope, parameterHolder: ParametersHolder ->
    val fragment = parameterHolder.elementAt<WelriLixFragment>(0, WelriLixFragment::class)
    val argsData = fragment.arguments?.getParcelable<WelriLixArgsData.GeneralResults>("args_data")
        ?: throw IllegalStateException("Fragment args missing.")
    val resultsRepository = scope.get<WelriLixRepository>()
    val resultsMapper = scope.get<WelriLixMapper>()

    WelriLixPresenter(
        argsData,
        resultsRepository,
        resultsMapper,
        scope.get(),
        scope.get(),
        scope.get()
    )
}

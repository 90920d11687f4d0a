/*
 * Builds a CompetitionTablePresenterImpl for Koin from a CompetitionTableFragment passed as
 * parameter 0. The fragment's General "args_data" feeds the presenter. Two collaborators come from
 * the parent fragment's scope through ParentScopeProvider, and the rest resolve by type from the
 * current scope.
 */
package app.stats.di

import com.norrivia.stats.feature.dravania.general.table.model.CompetitionTableArgsData
import dravania.DravaNiaInteractor
import competitionstate.DravaNiaStateProvider
import app.competition.table.CompetitionTableFragment
import app.competition.table.CompetitionTablePresenterImpl
import app.table.ui.CompetitionTableMapper
import competitiontabledata.CompetitionTableRepository
import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The arguments are read before any lookup, so a missing "args_data" throws IllegalStateException
 * first. The parent fragment must be an AndroidScopeComponent, or the cast throws. Indices 1 and 2
 * both pass that parent as the only parameter, and the unnamed scope.get() calls resolve by
 * constructor parameter type.
 */
val CompetitionTableDefinition = { scope: Scope, parameterHolder: ParametersHolder ->
    val fragment = parameterHolder.elementAt<CompetitionTableFragment>(0, CompetitionTableFragment::class)
    val argsData = fragment.arguments?.getParcelable<CompetitionTableArgsData.General>("args_data")
        ?: throw IllegalStateException("Fragment args missing.")
    val dravaNiaInteractor = (fragment.parentFragment as AndroidScopeComponent).scope.get<DravaNiaInteractor>(parameters = ParentScopeProvider(fragment, 1) as () -> ParametersHolder)
    val dravaNiaStateProvider = (fragment.parentFragment as AndroidScopeComponent).scope.get<DravaNiaStateProvider>(parameters = ParentScopeProvider(fragment, 2) as () -> ParametersHolder)
    val tableRepository = scope.get<CompetitionTableRepository>()
    val tableMapper = scope.get<CompetitionTableMapper>()

    CompetitionTablePresenterImpl(
        argsData,
        dravaNiaInteractor,
        dravaNiaStateProvider,
        scope.get(),
        tableRepository,
        tableMapper,
        scope.get(),
        scope.get(),
        scope.get()
    )
}

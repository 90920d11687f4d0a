/*
 * Builds a RalnoNiaPresenter from a RalnoNiaFragment given as parameter 0, and requires its
 * "args_data".
 */
package app.stats.di

import com.norrivia.stats.feature.dravania.common.model.argsdata.RalnoNiaArgsData
import ralnonia.RalnoNiaFragment
import app.competition.playerstats.RalnoNiaPresenter
import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The second constructor argument comes from the parent fragment's scope, with its type inferred
 * from the presenter. ParentScopeProvider index 3 passes the parent fragment as the parameter, and
 * the other six arguments resolve by type from this scope.
 */
val RalnoNiaDefinition = { scope: Scope, parameterHolder: ParametersHolder ->
    val fragment = parameterHolder.elementAt<RalnoNiaFragment>(0, RalnoNiaFragment::class)
    val argsData = fragment.arguments?.getParcelable<RalnoNiaArgsData.General>("args_data")
        ?: throw IllegalStateException("Fragment args missing.")

    RalnoNiaPresenter(
        argsData,
        (fragment.parentFragment as AndroidScopeComponent).scope.get(parameters = ParentScopeProvider(fragment, 3) as () -> ParametersHolder),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}

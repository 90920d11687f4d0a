package app.stats.di

import com.norrivia.stats.feature.dravania.general.cup.model.EvleRioArgsData
import evlerio.EvleRioFragment
import evlerio.EvleRioPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Parameter 0 must be the EvleRioFragment, and its "args_data" is required. All six
 * remaining dependencies resolve by type from this scope.
 */
val EvleRioDefinition = { scope: Scope, parameterHolder: ParametersHolder ->
    val fragment = parameterHolder.elementAt<EvleRioFragment>(0, EvleRioFragment::class)
    val argsData = fragment.arguments?.getParcelable<EvleRioArgsData.General>("args_data")
        ?: throw IllegalStateException("Fragment args missing.")

    EvleRioPresenter(
        argsData,
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}

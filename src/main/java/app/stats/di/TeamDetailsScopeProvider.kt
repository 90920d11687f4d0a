/*
 * Wraps team details arguments as the single Koin parameter, using the same function shape as
 * ParentScopeProvider.
 */
package app.stats.di

import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class TeamDetailsScopeProvider(
    val args: TeamDetailsArgsData,
    val index: Int,
) : () -> Any? {
    fun parameters(): ParametersHolder = when (index) {
        0 -> parametersOf(args)
        1 -> parametersOf(args)
        else -> parametersOf(args)
    }

    /**
     * Every index yields parametersOf(args), so invoke always returns a ParametersHolder.
     */
    override fun invoke() = when (index) {
        0 -> parameters()
        1 -> parameters()
        else -> parameters()
    }
}

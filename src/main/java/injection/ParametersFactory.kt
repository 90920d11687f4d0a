package injection

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import scope.ScopeOwner

/**
 * The Koin parameters for what [owner] resolves from its scope, picked by [kind]: 24 the
 * refer-a-friend dialog's presenter, which gets the dialog's args data.
 */
class ParametersFactory(
    private val owner: ScopeOwner,
    private val kind: Int,
) : () -> ParametersHolder {

    override fun invoke(): ParametersHolder = when (kind) {
        24 -> parametersOf(owner.getArgsData())
        else -> throw IllegalArgumentException("No parameters of kind $kind for ${owner.javaClass.name}")
    }
}

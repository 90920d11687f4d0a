package app.params

import androidx.fragment.app.Fragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * Gives the Koin parameters of a fragment's view model. [parametersId] names the screen:
 * [HOME_PAGER] (20), whose view model takes no parameters of the screen.
 */
class ParametersSupplier(
    private val fragment: Fragment,
    private val parametersId: Int,
) : () -> ParametersHolder {

    override fun invoke(): ParametersHolder =
        when (parametersId) {
            HOME_PAGER -> parametersOf()
            else -> throw IllegalArgumentException("No view model parameters $parametersId for $fragment")
        }

    companion object {
        const val HOME_PAGER = 20
    }
}

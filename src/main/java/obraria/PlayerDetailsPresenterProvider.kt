package obraria

import androidx.fragment.app.Fragment
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import playerdetails.ui.PlayerDetailsPresenter

/**
 * Makes a screen's presenter from Koin ([kind] picks its type) for the owner that [ownerFactory]
 * gives, with the parameters of [parametersFactory]. Kind 10: the soccer player details pager's
 * [PlayerDetailsPresenter] (with the pager's PlayerDetailsArgsData).
 */
class PlayerDetailsPresenterProvider(
    private val fragment: Fragment,
    private val ownerFactory: () -> Any,
    private val parametersFactory: () -> ParametersHolder,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        val owner = ownerFactory() as? Fragment ?: fragment
        return when (kind) {
            10 -> owner.getKoin().get<PlayerDetailsPresenter>(null, parametersFactory)
            else -> throw IllegalStateException("No presenter of kind $kind")
        }
    }
}

package callables

import account.promotions.presenter.PromotionsPresenter
import app.login.lambdas.LoginPresenter
import java.util.concurrent.Callable

/**
 * The work of a presenter that a single runs off the main thread, picked by [kind]: 3 builds the
 * promotions screen's status filters, 6 builds the login screen's texts from its arguments. A kind whose presenter is not in the build yet fails
 * the single with an IllegalArgumentException.
 */
class PresenterCallable(
    private val kind: Int,
    private val presenter: Any,
) : Callable<Any> {

    override fun call(): Any = when (kind) {
        3 -> (presenter as PromotionsPresenter).mapper.mapFilters()
        6 -> {
            val login = presenter as LoginPresenter
            login.mapper.mapViewModel(login.argsData)
        }
        // The betslip settings' own texts (settings.betslip.SettingsJalvedorPresenter): the toolbar's title.
        8 -> settings.betslip.viewmodel.SettingsBetslipViewModel(
            app.error.serial.appKoin().get<localization.LocalizationManager>().getString("label_jalvedor_settings_title")
        )
        else -> throw IllegalArgumentException("No presenter work of kind $kind for ${presenter.javaClass.name}")
    }
}

package menu.injection

import app.error.serial.appKoin
import settings.betslip.SettingsJalvedorPresenter

/**
 * Resolves the presenter of a menu screen ([screen]) for the screen's lazy delegate, picked by
 * [id]: 29 the betslip settings' presenter (from Koin). Each call resolves again; the delegate
 * keeps the first. An id whose screen is not in the build has no case: it fails with an
 * IllegalArgumentException.
 */
class PresenterResolver(private val screen: Any, private val id: Int) : () -> Any {

    override fun invoke(): Any = when (id) {
        29 -> appKoin().get<SettingsJalvedorPresenter>()
        else -> throw IllegalArgumentException("No presenter $id for ${screen.javaClass.name}")
    }
}

package loaders

import androidx.fragment.app.Fragment
import app.error.serial.appKoin
import app.menu2.MenuListPresenterContract
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the presenter of [fragment] from the app's Koin graph (under [qualifier], when one is
 * given) for its lazy delegate, picked by [kind]: 8 the main menu's [MenuListPresenterContract].
 * Each call resolves again; the lazy delegate keeps the first. A kind whose screen is not in the
 * build yet throws an IllegalArgumentException.
 */
class MainViewModelLoader(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        8 -> appKoin().get<MenuListPresenterContract>(qualifier)
        else -> throw IllegalArgumentException("No presenter of kind $kind for ${fragment.javaClass.name}")
    }
}

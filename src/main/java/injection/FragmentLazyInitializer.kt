package injection

import androidx.fragment.app.Fragment
import app.error.serial.appKoin
import app.menu.help.HelpPresenter

/**
 * Resolves the presenter of [fragment] from the app's Koin graph for its lazy delegate, picked by
 * [kind]: 23 the help screen's [HelpPresenter]. Each call resolves again; the lazy delegate keeps
 * the first. A kind whose screen is not in the build yet throws an IllegalArgumentException.
 */
class FragmentLazyInitializer(
    private val fragment: Fragment,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        23 -> appKoin().get<HelpPresenter>()
        else -> throw IllegalArgumentException("No presenter of kind $kind for ${fragment.javaClass.name}")
    }
}

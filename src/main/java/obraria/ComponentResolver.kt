package obraria

import androidx.fragment.app.Fragment
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf
import playerdetails.ui.PlayerDetailsEffectHandler

/**
 * Resolves one dependency of a screen [fragment] from Koin ([kind] picks it). Kind 14: the soccer
 * player details pager's [PlayerDetailsEffectHandler] (for that fragment).
 */
class ComponentResolver(private val fragment: Fragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        14 -> fragment.getKoin().get<PlayerDetailsEffectHandler> { parametersOf(fragment) }
        else -> throw IllegalStateException("No component of kind $kind")
    }
}

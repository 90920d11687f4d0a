/*
 * Inflates the RensaTor footer layout unattached, adds the root to container only when
 * hasContainer is set, and binds it as ItemRensatorFooterBinding. A set hasContainer with a null
 * container throws at the assertion.
 */
package app.rensator.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norrivia.offer.feature.R
import com.norrivia.offer.feature.databinding.ItemRensatorFooterBinding
import core.inflater.InflaterFunction

internal object NorriviaFooterBindingFactory : InflaterFunction<ItemRensatorFooterBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        hasContainer: Boolean,
    ): ItemRensatorFooterBinding {
        val root = inflater.inflate(R.layout.item_rensator_footer, container, false)
        if (hasContainer) {
            container!!.addView(root)
        }
        return ItemRensatorFooterBinding.bind(root)
    }
}

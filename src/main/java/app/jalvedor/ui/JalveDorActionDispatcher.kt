package app.jalvedor.ui

import com.norrivia.sport.jalvedor.adapter.JalveDorActionListener

/**
 * The span actions of the betslip screen's texts, by [arity] (the case numbers of
 * app.ui.dispatch3.ActionDispatcher, which the screen names): 2 opens the bet bonus (≈BrameVik)
 * terms through [receiver], the screen's action listener.
 */
class JalveDorActionDispatcher(
    @JvmField val arity: Int,
    @JvmField val receiver: Any?,
) : () -> Any? {

    override fun invoke(): Any? =
        when (arity) {
            2 -> (receiver as JalveDorActionListener).onBrameVikTermsClick()
            else -> throw IllegalArgumentException("No betslip span action $arity")
        }
}

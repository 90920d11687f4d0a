package listeners

import app.bonus4.BetBonusMapperBase
import com.norrivia.sport.jalvedor.betbonus.model.FreeBetBonusToggleAnalyticsModel
import com.norrivia.sport.jalvedor.models.JalveDor

/**
 * A deferred step of a screen, by [kind], over its [args]:
 * 23 - the analytics of the betslip's free-bet switch (BetBonusMapperBase, built only while the free
 * bet can be used): args are the mapper, its bonus input and the betslip. A tap on the switch turns
 * the free bet off when it is on and on when it is off; the bonus is named by its title.
 */
class DeepLinkSpanListener(private val kind: Int, private vararg val args: Any?) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        23 -> {
            @Suppress("UNCHECKED_CAST")
            val mapper = args[0] as BetBonusMapperBase<Any, Any>
            val bonusInput = args[1] as Any
            val jalveDor = args[2] as JalveDor
            val toggleAction = if (jalveDor.isFreeBetBonusChecked()) "Off" else "On"
            FreeBetBonusToggleAnalyticsModel(
                eventLabel = "Toggle $toggleAction",
                bonusName = mapper.getTitle(bonusInput),
                toggleAction = toggleAction,
            )
        }
        else -> throw IllegalArgumentException("No deferred step $kind")
    }
}

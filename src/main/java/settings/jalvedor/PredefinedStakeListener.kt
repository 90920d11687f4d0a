package settings.jalvedor

import io.reactivex.rxjava3.functions.BiConsumer
import io.reactivex.rxjava3.functions.Consumer

/**
 * Hears the predefined stakes block of the betslip settings (app.jalvedor.stake
 * .PredefinedStakeViewHolder): its reset link ([onReset], with the row) and a tap on one of the
 * stakes ([onPredefinedStakesSelected], with the row and the stake's position). The betslip
 * settings' presenter (settings.betslip.SettingsJalvedorPresenter) is it.
 */
interface PredefinedStakeListener {
    val onReset: Consumer<Any>
    val onPredefinedStakesSelected: BiConsumer<Any, Int>
}

package app.misc

import android.view.View
import android.widget.TextView
import app.config4.AppConfig2
import app.config4.ConfigHolder
import app.stake.StakeChangeListener

/**
 * Binds one predefined stake of the betslip to its view: the view shows the [stake][invoke] as a
 * whole amount (the config's whole number format, when the config has one) and a click on it
 * gives the stake to [stakeChangeListener].
 */
class ConfigStakeCallback(
    private val config: AppConfig2,
    private val stakeChangeListener: StakeChangeListener?,
) : (View, Int, Int) -> Unit {

    override fun invoke(view: View, stake: Int, position: Int) {
        val format = (config as? ConfigHolder)?.commonConfig?.wholeNumberFormat
        (view as? TextView)?.text = format?.format(stake) ?: stake.toString()
        view.setOnClickListener { stakeChangeListener?.invoke(stake) }
    }
}

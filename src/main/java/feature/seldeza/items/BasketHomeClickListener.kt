/*
 * Forwards a click to the holder's onPlayerClickListener with the stored args;
 * BasketHomeViewHolder creates it with kind 0 for the primary text and 1 for the secondary.
 */
package feature.seldeza.items

import android.view.View
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData

class BasketHomeClickListener(
    val holder: BasketHomeViewHolder,
    val args: PlayerDetailsArgsData,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> holder.onPlayerClickListener.invoke(args)
            else -> holder.onPlayerClickListener.invoke(args)
        }
    }
}

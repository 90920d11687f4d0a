/*
 * Forwards a click to the onPlayerClickListener of a SeldeZaEventHomeViewHolder with the stored
 * args; as an internal class, it is visible only within its module.
 */
package feature.seldeza.items

import android.view.View
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData

internal class OtherPlayerClickListener(
    val holder: SeldeZaEventHomeViewHolder,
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

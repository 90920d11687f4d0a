package social.notifications.ui

import android.view.View
import commonstats.StatsTournamentHeaderViewHolder
import commonstats.StatsTournamentHeaderViewModel

/**
 * The click of a list row: [holder] is the row's holder, [kind] says which row it is and [data]
 * the row's model. Kind 18: a tournament's header of a stats list, handed to the holder's listener.
 */
class ClickHandler(
    val holder: Any?,
    val kind: Int,
    val data: Any?,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            18 -> {
                val headerHolder = holder as StatsTournamentHeaderViewHolder
                headerHolder.listener.onTournamentHeaderClicked(data as StatsTournamentHeaderViewModel)
            }
            else -> throw IllegalArgumentException("No click handler of kind $kind")
        }
    }
}

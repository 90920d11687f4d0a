package clicklisteners

import android.view.View

/**
 * A click listener picked by [kind]: 4 is the push notification settings' overlay over the rows
 * while the system's notifications of the app are off, which takes the taps so that no row
 * under it can be changed.
 */
class IndexedClickListener(private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            4 -> Unit
            else -> throw IllegalArgumentException("No click of kind $kind")
        }
    }
}

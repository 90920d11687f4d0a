package dialog

import android.content.DialogInterface
import android.view.View

/**
 * Click listener of a button inside a custom dialog view: a click closes [dialog] and then runs
 * [action]. [site] numbers the place that set the listener.
 */
class DialogClickListener(
    private val action: () -> Unit,
    private val dialog: DialogInterface,
    val site: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        dialog.dismiss()
        action()
    }
}

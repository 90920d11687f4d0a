package screen

import android.app.Activity
import app.main.AppMainView
import com.google.android.material.snackbar.Snackbar
import snackbar.SnackbarMessage

/**
 * A screen that shows snackbar messages. The main screen ([AppMainView]) shows them its own way;
 * any other activity shows them over its content.
 */
interface ScreenView {

    /** Shows [message] as a snackbar over this screen. */
    fun showSnackbarMessage(message: SnackbarMessage) {
        if (this is AppMainView) {
            onSnackbarMessageReceived(message)
            return
        }
        val activity = this as? Activity ?: return
        val root = activity.findViewById<android.view.View>(android.R.id.content) ?: return
        Snackbar.make(root, message.message ?: "", Snackbar.LENGTH_LONG).setDuration(message.duration).show()
    }
}

package clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/** Copying text for the user to paste elsewhere. */
object AppUtils {

    /** Puts [text] on the system clipboard. */
    @JvmStatic
    fun copyToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
    }
}

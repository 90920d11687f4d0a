package k

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * Builder of an alert dialog with a custom content view. Its parameters ([a]) may be set directly
 * before [create]: [Params.j] whether the dialog can be cancelled (back press, outside tap) and
 * [Params.k] what runs when it is.
 */
class j_2(context: Context) {

    @JvmField
    val a = Params(context)

    class Params(@JvmField val context: Context) {
        /** The content view. */
        @JvmField
        var view: View? = null

        /** Whether the dialog can be cancelled; true by default. */
        @JvmField
        var j: Boolean = true

        /** Runs when the dialog is cancelled. */
        @JvmField
        var k: DialogInterface.OnCancelListener? = null
    }

    fun setView(view: View?): j_2 {
        a.view = view
        return this
    }

    /** The dialog, not shown yet. */
    fun create(): AlertDialog =
        AlertDialog.Builder(a.context)
            .setView(a.view)
            .setCancelable(a.j)
            .setOnCancelListener(a.k)
            .create()
}

package com.norrivia.sport.jalvedor.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * Builds the betslip's (≈jalvedor) dialogs: a [title], a [description] or a [customView] in place
 * of it, and up to two buttons, each with the listener that runs when it is tapped (the dialog
 * closes either way). [build] needs a [context]; the dialog still has to be shown.
 */
class JalveDorDialogBuilder(private val context: Context?) {

    var title: CharSequence? = null
    var description: CharSequence? = null
    var customView: View? = null

    private var positiveText: CharSequence? = null
    private var positiveListener: DialogInterface.OnClickListener? = null
    private var negativeText: CharSequence? = null
    private var negativeListener: DialogInterface.OnClickListener? = null

    fun addPositiveButton(text: CharSequence?, listener: DialogInterface.OnClickListener?): JalveDorDialogBuilder {
        positiveText = text
        positiveListener = listener
        return this
    }

    fun addNegativeButton(text: CharSequence?, listener: DialogInterface.OnClickListener?): JalveDorDialogBuilder {
        negativeText = text
        negativeListener = listener
        return this
    }

    fun build(): AlertDialog {
        val builder = AlertDialog.Builder(requireNotNull(context) { "A betslip dialog needs a context" })
        title?.let { builder.setTitle(it) }
        val view = customView
        if (view != null) {
            builder.setView(view)
        } else {
            description?.let { builder.setMessage(it) }
        }
        positiveText?.let { builder.setPositiveButton(it, positiveListener) }
        negativeText?.let { builder.setNegativeButton(it, negativeListener) }
        return builder.create()
    }
}

/*
 * Inflates the edit-profile dialog layout and builds its view binding from the root and four
 * TextViews found by id. If any of those views is absent, it throws with that view's resource
 * name.
 */
package editprofile.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.c_2
import com.norrivia.social.feature.R
import inflation.InflaterFunction
import viewbinding.FragmentEditProfileDialogBinding

object EditProfileDialogBindingInflater : InflaterFunction {
    override fun invoke(
        li: LayoutInflater, parent: ViewGroup?, attach: Boolean
    ): FragmentEditProfileDialogBinding {
        // Inflates with attachToRoot false, so the binding is always built from the inflated root
        // rather than from the parent.
        val view = li.inflate(R.layout.fragment_edit_profile_dialog, parent, false)
        if (attach) {
            // When attach is true, the parent must be non-null, or this line throws.
            parent!!.addView(view)
        }
        // Id of the first child view that could not be found
        var missingId = R.id.dialogMessage
        // missingId is moved forward before each lookup, so a null result that exits the run block
        // leaves the id of the first view that was not found. For example, if dialogNegativeButton
        // is absent, the message names dialogNegativeButton.
        view.run {
            val dialogMessage = c_2.C(this, R.id.dialogMessage) as TextView? ?: return@run
            missingId = R.id.dialogNegativeButton
            val dialogNegativeButton = c_2.C(this, R.id.dialogNegativeButton) as TextView? ?: return@run
            missingId = R.id.dialogPositiveButton
            val dialogPositiveButton = c_2.C(this, R.id.dialogPositiveButton) as TextView? ?: return@run
            missingId = R.id.dialogTitle
            val dialogTitle = c_2.C(this, R.id.dialogTitle) as TextView? ?: return@run

            // The layout root must be a LinearLayout, or this cast throws.
            return FragmentEditProfileDialogBinding(
                this as LinearLayout,
                dialogMessage,
                dialogNegativeButton,
                dialogPositiveButton,
                dialogTitle
            )
        }
        // This line is reached only when one of the lookups above returned null.
        throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources.getResourceName(
                    missingId
                )
            )
        )
    }

}

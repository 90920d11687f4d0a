/*
 * Hosts one inflated TextView inside a FrameLayout. The same TextView is passed as both view
 * arguments of the binding and gets the accessibility label key manualEntryToggle.
 */
package app.ui.form

import com.norrivia.sport.R
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import app.util.AppUtils
import viewbinding.UserAnalysisDetailsBinding

class ManualEntryToggleView : FrameLayout {
    constructor(context: Context) : super(context, null, 0)

    @JvmField
    val binding: UserAnalysisDetailsBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_manual_entry_toggle, this, false)
        addView(view)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        // The layout's root must be a TextView; any other root type throws ClassCastException
        // during construction.
        val manualEntryToggleView = view as TextView
        binding = UserAnalysisDetailsBinding(manualEntryToggleView, manualEntryToggleView, 1)

        AppUtils.setAccessibilityLabel(manualEntryToggleView, "manualEntryToggle")
    }
}

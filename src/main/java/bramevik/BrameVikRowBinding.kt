package bramevik

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** The views of a bet bonus (≈BrameVik) row of the betslip (layout z_bramevik_row). */
class BrameVikRowBinding(
    private val rootView: View,
    val title: TextView,
    val description: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}

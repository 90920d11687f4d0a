package app.ui.text

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.norrivia.user.feature.napoleonlicense.model.NapoleonLicenseState

/**
 * A state transform of the licence screen, picked by [kind]. Kind 14: the row of the
 * [CasinoViewBase] payload is added to the selection when checked and removed when unchecked; the
 * selection is copied, so the previous state is left as it was. Kind 6 runs once the view it is
 * given has been laid out (see app.util.onLayoutReady): the [payload] view's parent takes that
 * view's width, as the deposit's bank-transfer rows are lined up.
 */
class ExpandCallback(val kind: Int, val payload: Any?) : (Any?) -> Any? {

    override fun invoke(state: Any?): Any? = when (kind) {
        14 -> {
            val current = state as NapoleonLicenseState
            val change = payload as CasinoViewBase
            val selection = HashSet(current.checkedUiTypes)
            if (change.isChecked) selection.add(change.uiType) else selection.remove(change.uiType)
            NapoleonLicenseState(selection)
        }
        6 -> {
            onViewLaidOut(state as View)
            Unit
        }
        else -> throw IllegalArgumentException("No licence state transform of kind $kind")
    }

    /**
     * Kind 6: pins the payload view's parent to the measured width of [view]. The parent must be
     * laid out with LinearLayout.LayoutParams, or the casts throw ClassCastException.
     */
    private fun onViewLaidOut(view: View) {
        val parent = (payload as View).parent as ViewGroup
        if (parent.width != view.width) {
            val layoutParams = parent.layoutParams as LinearLayout.LayoutParams
            // Weight 0 stops LinearLayout from sharing out spare space, so the fixed width holds.
            layoutParams.weight = 0f
            layoutParams.width = view.width
            // Assigning layoutParams back makes the parent lay out again.
            parent.layoutParams = layoutParams
        }
    }
}

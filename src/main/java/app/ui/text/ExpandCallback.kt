package app.ui.text

import com.norrivia.user.feature.napoleonlicense.model.NapoleonLicenseState

/**
 * A state transform of the licence screen, picked by [kind]. Kind 14: the row of the
 * [CasinoViewBase] payload is added to the selection when checked and removed when unchecked; the
 * selection is copied, so the previous state is left as it was.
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
        else -> throw IllegalArgumentException("No licence state transform of kind $kind")
    }
}

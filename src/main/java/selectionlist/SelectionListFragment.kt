package selectionlist

import androidx.fragment.app.Fragment

/** The selection list screen: a switch per selection; the ids switched off are kept in [disabledIds]. */
class SelectionListFragment : Fragment(), SelectionListView {

    private val _disabledIds = linkedSetOf<String>()

    val disabledIds: Set<String>
        get() = _disabledIds

    override fun setSelectionEnabled(id: String, enabled: Boolean) {
        if (enabled) _disabledIds.remove(id) else _disabledIds.add(id)
    }
}

package picks

import androidx.fragment.app.Fragment

/** The picks screen; its entry clicks report to the presenter it was given. */
class PicksFragment : Fragment() {

    var picksPresenter: PicksPresenter? = null

    fun presenter(): PicksPresenter = checkNotNull(picksPresenter) { "PicksFragment has no presenter" }
}

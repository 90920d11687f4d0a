package filterlist

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import databinding.FilterListBinding

/**
 * Base of the list screens whose first row is a pull-down filter (the room tickets, ...): [binding]
 * is the binding of the current view, a [FilterListBinding] whose list shows the filter when the
 * user taps the filter button at the top of the list (DispatchingCallback kind 29). It is null
 * before the view exists and after it is destroyed.
 */
abstract class FilterListFragment : Fragment() {

    var binding: ViewBinding? = null
        protected set
}

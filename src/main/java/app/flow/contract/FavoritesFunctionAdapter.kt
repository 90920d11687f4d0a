/*
 * A function object that forwards one argument to a member of the receiver, chosen by index. If
 * the receiver or the argument has a different type than the branch expects, the cast throws
 * ClassCastException. Index 0 and any index without its own branch push the argument as list data
 * to a BaseFragment.
 */
package app.flow.contract

import activepromotions.ui.DetailsClick
import fragment.BaseFragment
import app.details.DetailsScreen
import ui.dialog.StateDialogFragment
import app.dialog.SubmitButtonClick
import app.odds.InflaterFunction
import app.proceed.ProceedHandler
import social.feed.SocialUserMapper
import listdata.BaseViewModel
import com.norrivia.offer.feature.match.odds.model.SelectionUiState
import com.norrivia.social.data.User
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The index selects which member of the bound receiver this reference forwards to.
internal class FavoritesFunctionAdapter(
    val index: Int,
    val receiver: Any?
) : (Any?) -> Any? {
    /**
     * Passes null as the second argument.
     */
    private fun dispatchListData(viewModel: BaseViewModel) {
        (receiver as BaseFragment<*>).updateListData(viewModel, null)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? = when (index) {
        // Returns Unit, as the Unit-returning branches below do.
        0 -> dispatchListData(p as BaseViewModel)
        2 -> (receiver as SocialUserMapper).toUiState(p as User, null)
        7 -> {
            (receiver as InflaterFunction).onSelectionClicked(p as SelectionUiState, null)
            Unit
        }
        11 -> {
            (receiver as StateDialogFragment).requirePresenter().onAction(SubmitButtonClick(p as Boolean, false))
            Unit
        }
        // Indexes 14 and 15 send the same click.
        14 -> onDetailsClicked(p as String)
        15 -> onDetailsClicked(p as String)
        16 -> {
            // p is the caller's continuation; the suspend call runs directly on it
            val result = (receiver as ProceedHandler)::proceed.startCoroutineUninterceptedOrReturn(p as Continuation<Any?>)
            // If proceed suspended, the marker is handed back so the caller suspends too.
            // Otherwise the call is done and Unit is returned.
            if (result !== COROUTINE_SUSPENDED) Unit else result
        }
        else -> dispatchListData(p as BaseViewModel)
    }

    /**
     * The value fills the second slot of DetailsClick, and the other slots stay null.
     */
    private fun onDetailsClicked(value: String) {
        (receiver as DetailsScreen).presenter.onAction(DetailsClick(null, value, null, null))
    }
}

/*
 * Matches an adapter item whose payload is a FriendViewModel equal to the given one. Any other
 * payload type, or a null payload, gives false.
 */
package friends.ui

import adapter.AdapterItemWrapper
import kotlin.jvm.internal.Lambda
import model.FriendViewModel

internal class FriendViewModelMatchPredicate(val viewModel: FriendViewModel) : Lambda<Boolean>(1),
    Function1<AdapterItemWrapper, Boolean> {

    override fun invoke(adapterItem: AdapterItemWrapper): Boolean =
        (adapterItem.payload as? FriendViewModel) == viewModel
}

package referafriend

import com.norrivia.core.contract.MenuListViewModelBase

/**
 * The refer-a-friend dialog's presenter, resolved from the dialog's scope: it follows the dialog's
 * lifecycle and binds a [ReferFriendDialogView].
 */
interface ReferFriendDialogContract : MenuListViewModelBase<ReferFriendDialogView>

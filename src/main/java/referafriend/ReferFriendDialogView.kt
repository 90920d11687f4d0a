package referafriend

import app.referafriend.ReferAFriendDialogViewModel

/**
 * The refer-a-friend dialog as its presenter sees it: it binds the mapped labels.
 */
interface ReferFriendDialogView {
    fun bind(item: ReferAFriendDialogViewModel)
}

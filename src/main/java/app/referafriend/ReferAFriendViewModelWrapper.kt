/*
 * Pairs an optional item view model with optional dialog argument data; either may be null on its
 * own.
 */
package app.referafriend

import com.norrivia.user.feature.oldraf.model.ReferAFriendDialogArgsData

data class ReferAFriendViewModelWrapper(
    val itemViewModel: ReferAFriendItemViewModel?,
    val dialogArgsData: ReferAFriendDialogArgsData?,
)

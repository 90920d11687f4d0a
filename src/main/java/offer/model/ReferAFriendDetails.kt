package offer.model

import app.referafriend.ReferAFriendViewModelWrapper

/** The refer-a-friend offer once both its item and its dialog's arguments are known. */
data class ReferAFriendDetails(val viewModelWrapper: ReferAFriendViewModelWrapper)

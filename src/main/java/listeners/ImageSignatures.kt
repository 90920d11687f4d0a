package listeners

import android.view.View
import com.norrivia.social.data.data.friends.model.SocialFriendAction
import friends.ui.SocialFriendViewHolder
import model.FriendViewModel

/**
 * A tap on a friend row's action button ([holder]'s row, showing [friend]): [actionType] toward the row's user goes
 * to the holder's onActionButtonClick.
 */
internal class ImageSignatures(
    private val holder: SocialFriendViewHolder,
    private val friend: FriendViewModel,
    private val actionType: SocialFriendAction,
    private val viewModel: FriendViewModel,
) : View.OnClickListener {

    override fun onClick(view: View) {
        holder.onActionButtonClick.onActionButtonClick(viewModel.user.userId, actionType)
    }
}

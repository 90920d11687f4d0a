/*
 * Adapter for friend suggestions that builds one kind of row, a SocialFriendViewHolder, and hands
 * every row the listener passed in so their actions reach the same listener.
 */
package suggestions

import adapter.BaseAdapter2
import adapter.ViewHolder
import android.view.ViewGroup
import com.norrivia.social.feature.app.home.findfriends.adapter.HorizontalFriendSuggestionsAdapter
import app.social.home.ChallengesActionListener
import friendaction.FriendActionListener
import social.friends.adapter.SocialFriendViewHolder

internal class FriendSuggestionsAdapter(
    actionListener: ChallengesActionListener
) : BaseAdapter2<HorizontalFriendSuggestionsAdapter.ViewType>(HorizontalFriendSuggestionsAdapter.ViewType.values()) {

    /**
     * The assignment compiles only because a ChallengesActionListener is also a
     * FriendActionListener; the rows use only that narrower type.
     */
    val actionListener:FriendActionListener = actionListener
    public override fun createViewHolder(
        parent: ViewGroup,
        viewType: HorizontalFriendSuggestionsAdapter.ViewType
    ): ViewHolder {
        // The when has no else branch, so FRIEND is the only view type; a new value must get its
        // own holder here.
        return when (viewType) {
            HorizontalFriendSuggestionsAdapter.ViewType.FRIEND -> SocialFriendViewHolder(
                parent,
                actionListener
            )
        }
    }
}

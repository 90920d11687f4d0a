/*
 * Builds a new header click listener on each invoke: index 0 gives the followers-list listener
 * (type 1), and any other index gives the following-list listener (type 2).
 */
package app.social.profile

import com.norrivia.social.feature.app.profile.view.UserProfileHeaderView

public class HeaderClickListenerFactory(headerView: UserProfileHeaderView, private val index: Int) : Function0<Any> {

    private val headerView = headerView

    public override fun invoke(): Any {
        when (index) {
            0 -> return UserProfileHeaderClickListener(this.headerView, 1)
            else -> return UserProfileHeaderClickListener(this.headerView, 2)
        }
    }
}

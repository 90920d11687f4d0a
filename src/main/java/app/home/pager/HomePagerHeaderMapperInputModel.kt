/*
 * Bundles the app user, social user, app config, unread message count and pager state that the
 * home pager header mapper takes in.
 */
package app.home.pager

import app.account.AppUser
import app.config4.AppConfig
import com.norrivia.sport.ui.home.pager.model.HomePagerState
import social.user.SocialUserWrapper

data class HomePagerHeaderMapperInputModel(
    val appUser: AppUser,
    val socialUser: SocialUserWrapper,
    val config: AppConfig,
    val totalNewMessagesCount: Int,
    val state: HomePagerState,
)

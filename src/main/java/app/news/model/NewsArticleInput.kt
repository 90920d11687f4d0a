package app.news.model

import com.norrivia.sport.ui.news.details.model.NewsDetailsGetGroupState
import news.details.NewsDetailsViewState
import remote.config.model.UserState
import social.user.SocialUserWrapper

/**
 * Everything a news article's details are mapped from: the article and its related articles
 * ([articleState]), the state of its bet groups, the remote config and the social user (null where
 * the screen doesn't observe them), and the link that shares the article ([shareUrl]; null while
 * the article has not loaded).
 */
data class NewsArticleInput(
    val articleState: NewsDetailsViewState,
    val groupState: NewsDetailsGetGroupState,
    val remoteConfig: UserState?,
    val socialUser: SocialUserWrapper?,
    val shareUrl: String?,
)

package mapper

import com.norrivia.social.data.Community
import com.norrivia.social.feature.app.chat.ui.model.ChatToolbarUiState
import social.SocialFeatureConfig
import social.user.SocialUserWrapper

/**
 * The toolbar of a community chat: the community's name and image (a relative image path is put
 * under the config's image host).
 */
class CommunityToolbarMapper {

    fun mapToUiState(input: Triple<Community, SocialFeatureConfig, SocialUserWrapper>): ChatToolbarUiState {
        val (community, config, _) = input
        val imageUrl = community.imageUrl?.takeIf { it.isNotBlank() }?.let { url ->
            if (url.startsWith("http")) url else config.baseImageUrl.trimEnd('/') + "/" + url.trimStart('/')
        }
        return ChatToolbarUiState(title = community.name, imageUrl = imageUrl)
    }
}

package community

import com.norrivia.social.data.Community
import kotlinx.coroutines.flow.Flow

/** The social communities as a community chat shows them ([observeCommunity]: one by id, each change). */
interface ObserveCommunityUseCase {
    fun observeCommunity(communityId: String): Flow<Community>
}

/*
 * Serves one community as a flow over the repository's map: collecting it first asks the
 * repository to load that id, then emits the community each time the map changes while that id is
 * in it.
 */
package communityimpl

import com.norrivia.social.data.Community
import community.ObserveCommunityUseCase
import community.RefreshCommunityUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/** Communities from [communityRepository]: [loadCommunity] asks for one, [refresh] asks again. */
class ObserveCommunityUseCaseImpl(
    val communityRepository: CommunityRepository,
) : ObserveCommunityUseCase, RefreshCommunityUseCase {

    suspend fun loadCommunity(communityId: String) = communityRepository.load(communityId)

    override suspend fun refresh(communityId: String) = communityRepository.load(communityId)

    /**
     * A missing id is filtered out rather than emitted as null, so the flow stays silent until
     * something puts that community.
     */
    override fun observeCommunity(communityId: String): Flow<Community> =
        communityRepository.communities
            .map { communities -> communities[communityId] }
            .onStart { loadCommunity(communityId) }
            .filterNotNull()
}

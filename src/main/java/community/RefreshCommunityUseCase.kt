package community

/** Asks for a community's data again (a community chat does so when it opens). */
interface RefreshCommunityUseCase {
    suspend fun refresh(communityId: String)
}

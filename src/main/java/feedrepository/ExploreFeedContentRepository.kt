package feedrepository

/** The explore feed's tickets by filter, as the explore screens list them. */
interface ExploreFeedContentRepository {

    /** Loads the first page of each filter being listed again (their tickets' copy counts change). */
    suspend fun refresh()
}

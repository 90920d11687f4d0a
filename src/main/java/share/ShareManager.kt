package share

/**
 * Shares an item (a user, a ticket, an analysis, a refer-a-friend invite...) as a link of the app;
 * AppsFlyerShareManager builds the links.
 */
interface ShareManager {
    fun share(item: Any)
}

/*
 * Suspend helper that passes forceRefresh through to the user data loader.
 */
package app.session

suspend fun userRefreshCoroutine(userInteractor: UserInteractor, forceRefresh: Boolean) {
    userInteractor.userDataLoader.load(forceRefresh = forceRefresh)
}

package app.flow

/**
 * What the home list screen asks of its presenter: the user's survey check when it opens, the
 * home content stream, and each tap or visibility change of its rows.
 */
interface HomeView {
    fun loadUserData()
    fun observeHomeContent()
    fun onAction(actionData: HomeActionData)
}

/*
 * Forwards search arguments to signUpWithDefaults and sends results through collectItem onto main.
 */
package app.presentation

internal suspend fun SocialRoomTicketsPresenter.collectSearch(p: String, vc: String, kw: String) {
    daltaVexStateHandler.signUpWithDefaults(p, vc, kw) { collectItem(it) }
}

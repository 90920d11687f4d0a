/*
 * Runs one MatchOddsActions call per invoke, chosen by the stored integer.
 */
package app.match.odds

/**
 * Calls the bet builder action of [presenter] that [id] selects.
 */
class PellaDexCallbackLambda(
    private val id: Int,
    private val presenter: MatchOddsActions,
) : () -> Unit {

    override fun invoke() {
        // Any ID outside 0 to 3, negatives included, falls through to the login cancel action.
        when (id) {
            0 -> presenter.onPellaDexPromoBannerClick()
            1 -> presenter.onPellaDexInfoBannerClick()
            2 -> presenter.onAddPellaDexSelectionToJalvedor()
            3 -> presenter.onPellaDexLoginIsRequiredAccept()
            else -> presenter.onPellaDexLoginIsRequiredCancel()
        }
    }
}

package app.match.odds

/**
 * The bet builder (≈PellaDex) actions of the match odds page that its banners and summary call
 * (see [PellaDexCallbackLambda]): the promo and info banners were tapped, the summary's picks go on
 * the jalvedor (≈betslip), and the "log in to use the bet builder" prompt was accepted or cancelled.
 */
interface MatchOddsActions {
    fun onPellaDexPromoBannerClick()

    fun onPellaDexInfoBannerClick()

    fun onAddPellaDexSelectionToJalvedor()

    fun onPellaDexLoginIsRequiredAccept()

    fun onPellaDexLoginIsRequiredCancel()
}

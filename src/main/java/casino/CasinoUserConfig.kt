package casino

/**
 * The casino settings of the user: [openInOtherApp] is whether links that belong to the other app
 * of the brand (a bet slip from the casino) are opened there instead of in this app.
 */
data class CasinoUserConfig(val openInOtherApp: Boolean)

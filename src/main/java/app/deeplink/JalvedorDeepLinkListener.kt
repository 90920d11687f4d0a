package app.deeplink

import com.norrivia.core.link.JalvedorDeepLinkData

/** Receives the betslip links that the app opens. */
interface JalvedorDeepLinkListener {
    fun handleDeepLink(deepLinkData: JalvedorDeepLinkData)
}

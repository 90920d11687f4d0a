/*
 * Provides ScreenData through two shared function objects, one for the bonus pager and one for the
 * main screen. The private constructor limits instances to these two.
 */
package remotemessage.ui

import com.norrivia.activity.navigation.CommonActivityScreenType
import com.norrivia.core.navigation.ScreenData
import com.norrivia.user.navigation.UserScreenType

class StartScreenProvider private constructor(private val screenKind: Int) : (() -> ScreenData) {

    override fun invoke(): ScreenData {
        // Any kind other than FOR_BONUS_PAGER, including FOR_MAIN, yields the main screen.
        return when (screenKind) {
            FOR_BONUS_PAGER -> ScreenData(UserScreenType.BONUS_PAGER)
            else -> ScreenData(CommonActivityScreenType.MAIN_SCREEN)
        }
    }


    companion object {

        private const val FOR_BONUS_PAGER = 0
        private const val FOR_MAIN = 1

        val bonusPagerScreen = StartScreenProvider(FOR_BONUS_PAGER)
        val mainScreen = StartScreenProvider(FOR_MAIN)
    }
}

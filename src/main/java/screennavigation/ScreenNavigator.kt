package screennavigation

import com.norrivia.stats.navigation.StatsScreenType

/** A view that opens stats screens. */
interface ScreenNavigator {
    fun navigateTo(screenType: StatsScreenType, args: Any?)
}

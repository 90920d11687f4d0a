package statsscreens

import com.norrivia.stats.navigation.StatsScreenType

/** A screen that opens other stats screens. */
interface StatsScreenHost {
    fun navigateTo(screenType: StatsScreenType, args: Any?)
}

package pendingscreen

import com.norrivia.core.navigation.ScreenData

/**
 * A main-screen tab asked for from another activity: that activity stores it here and finishes,
 * and the main screen opens it when it resumes (and clears it).
 */
object PendingScreenHolder {
    @Volatile
    var screenData: ScreenData? = null

    /** The pending screen, which is then no longer pending. */
    fun take(): ScreenData? {
        val pending = screenData
        screenData = null
        return pending
    }
}

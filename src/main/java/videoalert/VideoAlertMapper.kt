package videoalert

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The alert shown when the user turns the video recorder on: the message of his video restriction,
 * or null when none applies. No restriction is served to the app (the video part is left out), so
 * the alert stays null.
 */
class VideoAlertMapper {
    private val current = MutableStateFlow<String?>(null)

    val alert: StateFlow<String?> = current.asStateFlow()
}

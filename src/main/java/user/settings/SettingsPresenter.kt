package user.settings

/** The settings screen's presenter as its close action reaches it: its [navigator]. */
class SettingsPresenter(
    val navigator: SettingsNavigator,
)

/** Closes the settings screen. */
fun interface SettingsNavigator {
    fun closeScreen()
}

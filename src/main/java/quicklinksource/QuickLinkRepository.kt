package quicklinksource

import config.AppStateStore
import quicklinksettings.QuickLinkSettingsSource

/** The quick links of the home list: their source and the app state they are filtered by. */
class QuickLinkRepository(
    val dataSource: QuickLinkDataSource,
    val stateStore: AppStateStore,
) {
    /**
     * The links shown now to this app version: visible, inside their period and not asking for a
     * newer app than [settings]' session version.
     */
    fun filter(links: List<QuickLinkModel>, settings: QuickLinkSettingsSource): List<QuickLinkModel> {
        val now = System.currentTimeMillis()
        return links.filter { link ->
            link.isVisible &&
                (link.validFrom == null || now >= link.validFrom) &&
                (link.validTo == null || now <= link.validTo) &&
                (link.minAppVersion == null || compareVersions(settings.session, link.minAppVersion) >= 0)
        }
    }

    companion object {
        /** Compares dotted version names part by part as numbers (a missing part counts as 0). */
        fun compareVersions(a: String, b: String): Int {
            val left = a.split('.').map { it.takeWhile(Char::isDigit).toIntOrNull() ?: 0 }
            val right = b.split('.').map { it.takeWhile(Char::isDigit).toIntOrNull() ?: 0 }
            for (i in 0 until maxOf(left.size, right.size)) {
                val diff = left.getOrElse(i) { 0 } - right.getOrElse(i) { 0 }
                if (diff != 0) return diff
            }
            return 0
        }
    }
}

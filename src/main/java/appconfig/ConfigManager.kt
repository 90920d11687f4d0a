package appconfig

import LQ.n_2

/** Serves the casino's settings (the lobby config) to the casino screens. */
interface ConfigManager {
    /** The current settings first, then each change. */
    fun observeConfig(): n_2<Any>
}

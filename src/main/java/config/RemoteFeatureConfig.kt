package config

/** The remote feature switches of the account's screens ([flags]). */
class RemoteFeatureConfig(val flags: Flags) {

    /** The switches: whether the new design is on. */
    class Flags(private val newDesignEnabled: Boolean) {
        fun isNewDesignEnabled(): Boolean = newDesignEnabled
    }
}

package licenseui

/** The licence rows built from a [LicenseEvent]. */
data class LicenseEventResult(val items: List<LicenseItem>)

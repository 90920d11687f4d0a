package device.id

/** The device id read by [DeviceIdTask]; null when none could be read. */
data class DeviceIdResult(
    val id: String?,
)

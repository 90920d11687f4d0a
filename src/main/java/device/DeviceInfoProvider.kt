package device

/** A source of the device's information (name, vendor, notification setting) that analytics reports. */
interface DeviceInfoProvider

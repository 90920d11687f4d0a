package providers

/**
 * Serves the data of the notification settings screens: the sports whose notifications can be
 * chosen and the flags that decide which social channels exist.
 */
interface NotificationDataProvider

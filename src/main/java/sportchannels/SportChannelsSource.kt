package sportchannels

import providers.NotificationDataProvider

/**
 * The source of the sports whose notifications the user can choose (each sport with its
 * notification channels); the notification settings screens are given it as their
 * [NotificationDataProvider].
 */
interface SportChannelsSource : NotificationDataProvider

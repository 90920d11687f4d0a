package sf

/**
 * The notification repository that app.notifications.repository.RepositoryHolder holds; no caller
 * names a member of it.
 */
interface NotificationRepository

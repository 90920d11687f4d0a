/*
 * Holds one NotificationRepository instance, exposed through a read-only property.
 */
package app.notifications.repository

import sf.NotificationRepository

class RepositoryHolder(val repository: NotificationRepository)

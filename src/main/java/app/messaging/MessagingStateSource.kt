package app.messaging

/**
 * Source of the messaging state (ChatStateStore).
 */
interface MessagingStateSource

package app.chat

/**
 * Source of the chat state (ChatStateStore).
 */
interface ChatStateSource

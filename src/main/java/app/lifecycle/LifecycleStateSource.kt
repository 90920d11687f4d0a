package app.lifecycle

/**
 * Source of the lifecycle state that the chat screens follow (ChatStateStore).
 */
interface LifecycleStateSource

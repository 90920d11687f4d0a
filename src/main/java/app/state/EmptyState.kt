package app.state

/**
 * The state before anything has been received: the seed of ChatStateStore's subject.
 */
class EmptyState

package app.mappers

/**
 * Maps the chat state that ChatStateStore keeps for the social screens.
 */
class ChatStateMapper

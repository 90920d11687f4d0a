package app.chat.ui

/**
 * The kinds of what a chat shows about its members' state above its messages; [Pending] (a message
 * request the player has not answered yet) is one.
 */
abstract class TournamentSectionData

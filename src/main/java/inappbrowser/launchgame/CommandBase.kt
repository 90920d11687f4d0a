package inappbrowser.launchgame

/**
 * Base of the commands that the game launch view model sends to the in-app game browser:
 * reload a url with headers, load a mini game or a NetEnt game.
 */
internal abstract class CommandBase

package minigame

/**
 * The mini game that the in-app game browser is told to load (inappbrowser.launchgame.LoadMiniGame).
 */
class MiniGameViewModel

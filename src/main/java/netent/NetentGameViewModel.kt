package netent

/**
 * The NetEnt game that the in-app game browser is told to load (inappbrowser.launchgame.LoadNetentGame).
 */
class NetentGameViewModel

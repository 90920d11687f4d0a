package app.raf

/**
 * Manages the refer-a-friend (RAF) state of the user; RafStateAdapter exposes it as a
 * RafStateSource.
 */
class RafManager

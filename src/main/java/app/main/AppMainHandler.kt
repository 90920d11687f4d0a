package app.main

/**
 * The main screen's handler side, as the network listeners see it (app.network.listeners
 * .SocketEventHandler): the view that AppMainContract's presenter drives. It adds no members of
 * its own.
 */
interface AppMainHandler : AppMainView

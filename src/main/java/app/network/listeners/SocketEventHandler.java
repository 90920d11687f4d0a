/*
 * Declares SocketEventHandler, which adds no members to AppMainHandler.
 */
package app.network.listeners;

import app.main.AppMainHandler;

public interface SocketEventHandler extends AppMainHandler {
}

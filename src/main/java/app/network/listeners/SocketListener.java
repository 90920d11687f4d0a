/*
 * Declares SocketListener, which adds no members to AppMainContract.
 */
package app.network.listeners;

import app.main.AppMainContract;

public interface SocketListener extends AppMainContract {
}

package app.callbacks2;

import app.casino.MenuListViewModelBase;

/**
 * Declares no members beyond those of MenuListViewModelBase.
 */
public interface ClientCallbacks extends MenuListViewModelBase {
}

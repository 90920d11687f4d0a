package app.version;

import base.MenuListViewModelBase;

/**
 * Declares no members of its own; everything comes from MenuListViewModelBase.
 */
public interface VersionContentListener extends MenuListViewModelBase {
}

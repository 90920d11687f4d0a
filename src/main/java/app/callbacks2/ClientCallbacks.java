/*
 * Declares ClientCallbacks, which adds no members to MenuListViewModelBase.
 */
package app.callbacks2;

import com.norrivia.core.contract.MenuListViewModelBase;

public interface ClientCallbacks extends MenuListViewModelBase {
}

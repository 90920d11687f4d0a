/*
 * Marker interface that adds nothing to MenuListViewModelBase.
 */
package app.version;

import com.norrivia.core.contract.MenuListViewModelBase;

public interface VersionContentListener extends MenuListViewModelBase {
}

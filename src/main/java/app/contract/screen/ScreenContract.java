/*
 * Joins the menu list view model and casino view contracts into one screen interface.
 */
package app.contract.screen;

import com.norrivia.core.contract.MenuListViewModelBase;

import eg.CasinoViewBase;

public interface ScreenContract extends MenuListViewModelBase, CasinoViewBase {
}

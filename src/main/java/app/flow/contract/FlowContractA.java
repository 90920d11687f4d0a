package app.flow.contract;

import com.norrivia.core.contract.MenuListViewModelBase;

import views.ViewContract;

/**
 * Joins MenuListViewModelBase and ViewContract into one type and declares nothing of its own.
 */
public interface FlowContractA extends MenuListViewModelBase, ViewContract {
}

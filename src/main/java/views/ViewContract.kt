package views

/**
 * The contract of a presenter that a screen's view talks to: app.flow.contract.FlowContractA joins
 * it with the presenter lifecycle (MenuListViewModelBase). Callers use no member of it; it marks
 * the presenters that a view may hold by this contract.
 */
interface ViewContract

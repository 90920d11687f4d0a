package eg

/**
 * A screen contract's second side, joined with the presenter side (MenuListViewModelBase) into one
 * type by app.contract.screen.ScreenContract; it adds no members of its own.
 */
interface CasinoViewBase

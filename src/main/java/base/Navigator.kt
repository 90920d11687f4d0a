package base

/**
 * What a screen hands out as its navigator ([fragment.BindingFragment.provideNavigator]): the part
 * that takes the screen's own actions on to its view model (the bonus history's
 * app.account.history.HistoryViewModelContract, decorated with its analytics).
 */
interface Navigator

package player

/**
 * The presenter of the competition details pager (app.dravania.DravaNiaPagerFragment), the type
 * under which the screen's scope declares it: news.list.ViewModelSelector resolves it (case 6) and
 * the pager uses it as its view model.
 */
interface PlayerPresenter

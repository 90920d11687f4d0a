package mapper

/**
 * The UFC widget page's mapper, a dependency of app.callbacks2.UfcWidgetPresenter. The page's URL
 * (the widget's address with the fight, language, theme and module) is built in the presenter's
 * mapping step (app.rx.mappers.CompositeMapper, kind 26); no caller asks this class for anything
 * more, so it declares no members.
 */
class UfcWidgetMapper

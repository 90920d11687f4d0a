package mvp

/** The screens' actions, under the name the presenters of this package's users import. */
typealias ActionData = ui.ActionData

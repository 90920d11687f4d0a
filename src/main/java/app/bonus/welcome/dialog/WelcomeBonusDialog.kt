package app.bonus.welcome.dialog

/** The welcome bonus dialog as its buttons reach it: its presenter (a [WelcomeBonusDialogPresenter]). */
interface WelcomeBonusDialog {
    val presenter: Any?
}

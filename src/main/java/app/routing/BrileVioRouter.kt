package app.routing

/**
 * The navigation of the paysafe payer form (brilevio.presenter.BrileVioPresenter): the screen that
 * hosts the form hands it to the presenter.
 */
interface BrileVioRouter

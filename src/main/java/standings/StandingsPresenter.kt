package standings

/**
 * A soccer competition's standings page as its state is mapped (app.rx.mappers.CompositeMapper's
 * kind 19): its state builder ([mapper]; [toState] maps the standings with the user's choices).
 */
interface StandingsPresenter {
    val mapper: StandingsTableMapper
}

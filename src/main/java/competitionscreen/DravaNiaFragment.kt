package competitionscreen

/** The competition details screen as its callbacks see it: its view model, which takes the screen's events. */
interface DravaNiaFragment {
    val viewModel: Lazy<DravaNiaEvents>
}

/** Takes the competition details screen's events. */
interface DravaNiaEvents {
    fun onEvent(event: FiltersPickerEvent)
}

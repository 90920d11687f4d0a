package content

/** The state of a details screen, as its stream hands it to the view (wrapped in a Wrapper). */
interface DetailsState

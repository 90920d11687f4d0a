package searchscreen

import kotlinx.coroutines.flow.Flow

/** The presenter of a search screen: the sections the user expanded or collapsed ([expandToggles]). */
interface SearchScreenPresenter {
    val expandToggles: Flow<searchevents.ExpandableListToggle>
}

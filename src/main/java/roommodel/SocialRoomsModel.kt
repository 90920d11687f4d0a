package roommodel

/** The betting rooms section as the rooms mappers build it (see roomsui.SocialRoomsUiState). */
typealias SocialRoomsModel = roomsui.SocialRoomsUiState

package profilelist

import profileitems.SectionItem

/** Opens the profile list's sections: a clicked section goes to [openSection]. */
class ProfileItemsController(private val openSection: (SectionItem) -> Unit) {

    fun onSectionClick(section: SectionItem) {
        openSection(section)
    }
}

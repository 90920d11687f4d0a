package profilelist

/** The callbacks of the profile list's rows: action rows (two values), detail rows and chips (their payload). */
class ProfileItemsAdapter(
    val onActionClick: (Any?, Any?) -> Unit,
    val onDetailClick: (Any?) -> Unit,
    val onChipClick: (Any?) -> Unit,
)

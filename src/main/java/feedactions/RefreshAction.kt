package feedactions

import ui.ActionData

/**
 * Pull to refresh: reloads the explore feed contents.
 */
data object RefreshAction : ActionData

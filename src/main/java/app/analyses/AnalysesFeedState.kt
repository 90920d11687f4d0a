/*
 * Holds a CommonUtils value as the analyses feed's view state.
 */
package app.analyses

import app.async.CommonUtils
import ui.ViewState

class AnalysesFeedState(val analysesFeedUiState: CommonUtils) : ViewState

/*
 * Display state for a multi-condition progress container: overall label, row items, optional
 * restrictions and plus-more text, and its table id.
 */
package activepromotions.ui

import adapter.AdapterItemList

data class ActivePromotionMultiConditionProgressUiState(
    val progressLabel: CharSequence,
    val progressItems: AdapterItemList,
    val restrictions: CharSequence?,
    val shouldShowPlusMore: Boolean?,
    val plusMoreText: CharSequence?,
    val tableId: String
)

package viewholder

/**
 * Makes the row's view take clicks (clickable and focusable, with its pressed feedback) or not;
 * the row sets its click listener when it binds.
 */
fun BaseViewHolder<*, *>.setOnClickListeners(isClickable: Boolean) {
    itemView.isClickable = isClickable
    itemView.isFocusable = isClickable
}

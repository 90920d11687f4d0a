package viewholder

/**
 * [BaseViewHolder] under the order of type arguments that some rows name it with: the item's type
 * ([VM]) first, then the row's view binding ([B]).
 */
typealias UiStateViewHolder<VM, B> = BaseViewHolder<B, VM>

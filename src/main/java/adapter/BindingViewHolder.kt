package adapter

import androidx.viewbinding.ViewBinding

/**
 * A [BaseViewHolder] that names the type [B] of its row's binding (the soccer team fixtures' rows,
 * velrabex): the row still binds through BaseViewHolder's untyped bind forms.
 */
abstract class BindingViewHolder<B : ViewBinding>(binding: ViewBinding) : BaseViewHolder(binding)

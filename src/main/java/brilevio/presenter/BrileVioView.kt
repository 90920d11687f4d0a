package brilevio.presenter

import app.brilevio.BrileVioViewModel

/**
 * The paysafe payer form: shows the form's labels and the values it is filled with.
 */
interface BrileVioView {

    /** Shows [viewModel]: the title, description, the four fields and the store-data switch. */
    fun bind(viewModel: BrileVioViewModel)
}

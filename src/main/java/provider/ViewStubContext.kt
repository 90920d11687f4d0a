package provider

import android.content.Context

/** Where a provided view (see applyViewStubData) is built: the [context] of the row that shows it. */
class ViewStubContext(val context: Context)

package provider

/** The state that a provided view (see applyViewStubData) shows: [data], such as a card's legs. */
class ViewStubData(val data: Any?)

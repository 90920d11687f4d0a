/*
 * Bundles a footer view model with whether it should be shown.
 */
package app.matchdetails4

import iu.FooterViewModel

class FooterWrapper(val footerViewModel: FooterViewModel, val visible: Boolean)

package basefragment

/** The view-binding screen base under the name that the view-binding bottom sheets import. */
typealias BaseViewFragment = BaseFragment

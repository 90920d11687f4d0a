package lottodetails

/**
 * What a lotto ticket's "find a betting shop" button does when tapped.
 */
typealias FindBetshopClick = () -> Unit

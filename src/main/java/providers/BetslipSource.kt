package providers

/** The jalvedor (≈betslip) of the offer lists ([app.jalvedor.JalvedorProvider]), under the name the match list takes it by. */
typealias BetslipSource = app.jalvedor.JalvedorProvider

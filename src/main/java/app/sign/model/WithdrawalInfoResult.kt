package app.sign.model

import oOOo0O0.o0oooo0O.oO0OOoo0.oOOooOo.O0O0O0O

/**
 * Both lists are mutable and nullable; holders can edit them in place.
 */
data  class WithdrawalInfoResult(
    @O0O0O0O("payConfig") var payConfig: MutableList<PayConfig>?,
    @O0O0O0O("sginConfig") var sginConfig: MutableList<SginConfig>?
)

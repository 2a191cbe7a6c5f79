/*
 * Pairs a pay configuration with a mutable flag marking it selected.
 */
package app.amount.item

import app.sign.model.PayConfig

data class AmountStateItemData(val data: PayConfig, var isSelect: Boolean = false)

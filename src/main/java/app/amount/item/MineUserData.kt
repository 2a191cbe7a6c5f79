/*
 * Holds level and amount text; the ID defaults to "ID:" followed by DeviceInfo.instance.lsn.
 */
package app.amount.item

import app.clock.util.DeviceInfo

data class MineUserData(
    val level: String,
    val amount: String,
    val id: String = "ID:" + DeviceInfo.instance.lsn
)

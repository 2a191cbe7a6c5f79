package app.amount.item

/** The user header of the video-money page: level line and formatted balance. */
data class UserInfoDisplay(val levelText: String, val amountText: String)

/*
 * Plain immutable holder pairing an Int video field with a String amount.
 */
package app.entity2

data class UserEntity(val video: Int, val amount: String)

/*
 * Only a getter and setter pair; where the flag is checked is left to implementers.
 */
package app.kots

/** An activity whose back key and outside touches can be switched off, e.g. after an ad click. */
interface KotsActivity {
    fun isCancelable(): Boolean

    fun setCancelable(cancelable: Boolean)
}

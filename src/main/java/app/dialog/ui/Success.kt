/*
 * Wraps a loaded value as the successful case of Result2.
 */
package app.dialog.ui

class Success<T>(val data: T) : Result2<T>()

/*
 * Extension on an activity's saved-state Bundle that deletes the fragment entry under two keys:
 * the top-level key and the same key inside the registry's nested bundle.
 */
package oooOoo0.oo0oOOo0.o0OoOOO0

import android.os.Bundle

/** Drops the saved fragments from an activity's state, so that a recreated screen builds its pages anew. */
fun Bundle.oOOooOo() {
    remove("android:support:fragments")
    // AndroidX fragment 1.3+ keeps them inside the saved-state registry's bundle.
    getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")?.remove("android:support:fragments")
}

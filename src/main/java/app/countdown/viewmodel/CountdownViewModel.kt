package app.countdown.viewmodel

import androidx.lifecycle.ViewModel

/**
 * The view model type that the wallet fragment binding (app.databinding4.WalletFragmentBinding)
 * takes as its variable; the binding reads no member of it.
 */
class CountdownViewModel : ViewModel()

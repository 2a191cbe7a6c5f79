package app.video.money.mine

import androidx.lifecycle.MutableLiveData

/** Publishes [value] from any thread (the view models update from IO coroutines). */
fun <T> MutableLiveData<T>.update(value: T) = postValue(value)

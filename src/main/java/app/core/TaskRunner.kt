package app.core

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/** Runs small computations on the I/O pool. */
class TaskRunner private constructor() {

    fun <T : Any> single(block: () -> T): Single<T> = Single.fromCallable(block).subscribeOn(Schedulers.io())

    companion object {
        private val runner = TaskRunner()

        fun instance(): TaskRunner = runner
    }
}

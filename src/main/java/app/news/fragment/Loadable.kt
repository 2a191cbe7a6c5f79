package app.news.fragment

import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.Observable

/** A source of one page fragment; loaders implement either name, each falls back to the other. */
interface Loadable {
    fun load(): Observable<Fragment> = createFragment()

    fun createFragment(): Observable<Fragment> = load()
}

package app.ui.base.fragment.binding

import app.flag.NamedFlag
import app.lifecycle4.ObservableField2
import resultListener.LifecycleViewModel

abstract class BaseViewModel : LifecycleViewModel() {
    val flag = ObservableField2<Boolean>()
    val path = ObservableField2<NamedFlag>()
}

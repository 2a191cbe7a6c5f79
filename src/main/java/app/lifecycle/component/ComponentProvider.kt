package app.lifecycle.component

import androidx.databinding.DataBindingComponent
import androidx.fragment.app.Fragment

/** The data-binding component of a fragment's bindings. */
class ComponentProvider(val fragment: Fragment) : DataBindingComponent

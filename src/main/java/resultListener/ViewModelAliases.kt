/*
 * Two more names for LifecycleViewModel, one of them lower-case; both denote the same type.
 */
package resultListener

typealias ResultListenerViewModel = LifecycleViewModel

@Suppress("ClassName")
typealias lifecycleViewModel = LifecycleViewModel

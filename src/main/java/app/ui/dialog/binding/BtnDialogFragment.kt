package app.ui.dialog.binding

import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver

/**
 * Dialog fragment whose integer results are delivered through a [BtnInterfaceObserver].
 */
abstract class BtnDialogFragment : BindingDialogFragment<Int>() {
    
    /**
     * Int results go through a BtnInterfaceObserver bound to this fragment.
     */
    override fun createObserver(): ReactiveFragmentResultObserver<Int> = BtnInterfaceObserver(this)


    override fun onDestroyView() {
        super.onDestroyView()

    }
}

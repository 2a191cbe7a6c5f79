/*
 * Binding fragment variant that sends the view model's message flag to a ToastListener rather than
 * the built-in loading dialog.
 */
package app.ui.base.fragment.binding

import androidx.databinding.ViewDataBinding
import app.flag.NamedFlag
import app.toast.listener.LoadingDialogImpl
import app.toast.listener.ToastListener

abstract class BaseSharedVmFragment<T : ViewDataBinding, VM : BaseViewModel> :
    BaseBindingFragment<T, VM>() {

    /**
     * Built on first use; the default wraps the host activity, so the fragment must be attached by
     * then.
     */
    val sharedViewModel: ToastListener by lazy {
        createSharedViewModel()
    }

    /**
     * Does not call super, so the base observers are replaced; uiState and loadingState are the
     * same LiveData as message and loading.
     */
    override fun observeData() {
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            handleState(state)
        }
        viewModel.loadingState.observe(viewLifecycleOwner) { state ->
            if (state) {
                requireActivity().finish()
            }
        }
    }

    open fun createSharedViewModel(): ToastListener {
        return LoadingDialogImpl(requireActivity())
    }

    private fun handleState(state: NamedFlag) {
        if (state.enabled) {
            sharedViewModel.onMessage(state.label)
            sharedViewModel.onConfirm()
        } else {
            sharedViewModel.onCancel()
        }
    }
}

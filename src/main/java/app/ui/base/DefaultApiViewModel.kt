package app.ui.base

/**
 * 默认的 App ViewModel
 */
class DefaultApiViewModel : ApiViewModel() {

}

/*
 * A view model that only fetches RPGRepository.instance when it is constructed.
 */
package app.chat.list.viewmodel

import app.rpg.repository.RPGRepository
import app.ui.base.fragment.binding.BaseViewModel

class StartupModule : BaseViewModel() {

    init {
        // 提前初始化仓库实例
        val repository = RPGRepository.instance
    }
}

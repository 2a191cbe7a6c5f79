/*
 * Open view-model base that keeps the given repository for subclasses to use.
 */
package app.chat.list.viewmodel

import app.rpg.repository.RPGRepository
import app.ui.base.fragment.binding.BaseViewModel

open class ItemHolder(val repository: RPGRepository) : BaseViewModel()

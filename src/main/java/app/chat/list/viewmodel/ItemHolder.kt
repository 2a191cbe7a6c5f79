package app.chat.list.viewmodel

import app.rpg.repository.RPGRepository
import app.ui.base.fragment.binding.BaseViewModel

class ItemHolder(val payload: RPGRepository) : BaseViewModel()

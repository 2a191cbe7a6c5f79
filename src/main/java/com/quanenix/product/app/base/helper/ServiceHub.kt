package com.quanenix.product.app.base.helper

/** The hand-off store for values passed between pages: [TimeoutManager]. */
typealias ServiceHub = TimeoutManager

package com.walk.lib.common.router

import app.logger.Logger

/**
 * Pages of three step-home tasks. The code names no page for them, and the step home's task list
 * offers none of these tasks, so each only logs that it was asked for.
 */
object AppRouter {
    fun openReturnMini() = Logger.info("AppRouter: no return-mini page")
    fun openNewerTask() = Logger.info("AppRouter: no newer-task page")
    fun openAround() = Logger.info("AppRouter: no around page")
}

/*
 * A shorter path to BRVAH's load-more module interface.
 */
package app.adapter.ext.module

typealias LoadMoreModule = com.chad.library.adapter.base.module.LoadMoreModule

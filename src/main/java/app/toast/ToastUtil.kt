/*
 * Lets code refer to ToastHelper under the name ToastUtil; both name one type.
 */
package app.toast

typealias ToastUtil = ToastHelper

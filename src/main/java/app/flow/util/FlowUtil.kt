/*
 * Declares an empty class in app.flow.util with no members.
 */
package app.flow.util

class FlowUtil {

}

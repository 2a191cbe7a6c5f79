/*
 * Declares attaching to a ViewHost, with a Boolean result, and closing.
 */
package app.ad.host

interface HostHandler {
    fun attach(host: ViewHost): Boolean
    fun close()
}

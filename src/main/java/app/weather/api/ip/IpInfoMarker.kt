/*
 * Declares an empty marker interface with no members.
 */
package app.weather.api.ip

interface IpInfoMarker {
}

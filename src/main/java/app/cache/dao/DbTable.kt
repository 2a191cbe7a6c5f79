/*
 * Declares an empty marker interface with no members.
 */
package app.cache.dao

interface DbTable {
}

/*
 * Declares an empty marker interface that has no members to implement.
 */
package app.android.helpers

interface Tag

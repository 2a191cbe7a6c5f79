/*
 * Empty marker interface with no members, implemented by FilePathProcessor and FileSource.
 */
package app.sync.task

interface Marker

package app.rpg.repository

/**
 * Marker interface without members.
 */
interface Marker

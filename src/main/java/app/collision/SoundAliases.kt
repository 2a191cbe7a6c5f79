/*
 * Two more names for SoundPlayer; both refer to the same object.
 */
package app.collision

typealias CollisionSound = SoundPlayer

typealias SoundManager = SoundPlayer

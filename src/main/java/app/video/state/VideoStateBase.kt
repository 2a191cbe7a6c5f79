/*
 * Empty abstract base type, extended by VideoStateHolder in this package.
 */
package app.video.state

abstract class VideoStateBase

/*
 * Declares a contract for three retry, delay and timeout values.
 */
package app.goldtype

interface TimeConfig {
  val retryCount: Int

  val delayMillis: Long

  val timeoutSeconds: Int
}

/*
 * A ResumeContStep whose await() always throws NullPointerException.
 */
package com.quanenix.product.app.base.helper

internal class TimeoutStubB : ResumeCont.ResumeContStep() {
    override suspend fun await(): Boolean {
        throw NullPointerException()
    }
}

/*
 * Shows a seconds countdown, then swaps the number for a close icon. The init block inflates the
 * layout, reads the seconds attribute and starts the countdown at once, so callers never need to
 * start it. startCountDown disables the view while a CountDownTimer runs. Each tick writes the
 * count into countText, and the finish callback hides the text, shows the icon and re-enables the
 * view. stopCountdown cancels the timer held in the shared field.
 */
package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resource.ids4.LayoutIds
import app.resource.ids4.StyleableIds
import app.resource.ids4.ViewIds
import app.logger.Logger
import app.util.crypto.text.codec.StringCipher
import app.util.crypto.text.codec.StringDecoder

class CountDownCloseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var countText: AppCompatTextView
    private var closeIcon: AppCompatImageView

    private var countSeconds = 3
    private var countDownTimer: CountDownTimer? = null

    private val log
        get() = Logger.getTaggedLogger(
            StringDecoder.decryptString(
                byteArrayOf(), 92
            )
        )

    init {
        val view = View.inflate(context, LayoutIds.countDownCloseLayout, this)
        countText = view.findViewById<AppCompatTextView>(ViewIds.countText)!!
        closeIcon = view.findViewById<AppCompatImageView>(ViewIds.closeIcon)!!

        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.countDownCloseView)
        // Uses 3 seconds when the attribute is not set in XML.
        countSeconds = typedArray.getInteger(StyleableIds.countDownCloseViewSeconds, 3)
        typedArray.recycle()

        startCountDown()
    }



    /**
     * Cancelling before the end skips onFinish, so the view stays disabled and the close icon
     * stays hidden.
     */
    fun stopCountdown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    fun startCountDown() {
        isEnabled = false
        // The total duration is countSeconds times 1000 ms, with one tick per second; for 3
        // seconds that is 3000 ms.
        countDownTimer = object : CountDownTimer(countSeconds * 1000L, 1000) {
            override fun onTick(l: Long) {
                log.debug(
                    StringDecoder.decryptString(
                        byteArrayOf(), 150
                    ) + l
                )
                // The text shows the value before it is decremented, so with 3 the first tick
                // shows 3 and the next shows 2.
                countText.text = countSeconds.toString()
                countSeconds -= 1
            }

            override fun onFinish() {
                log.debug(StringCipher.decode(byteArrayOf(), 162))
                countText.visibility = View.GONE
                closeIcon.visibility = View.VISIBLE
                cancel()
                isEnabled = true
            }
        }
        countDownTimer?.start()
    }
}

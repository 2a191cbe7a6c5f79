package app.ui.countdown.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.network.session.formatDate
import app.ui.databinding.layout.DetailItemBinding
import app.ui.dialog.binding.BtnDialogFragment
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2

/**
 * Dialog fragment that shows a start time, an end time and the hours and minutes between them.
 *
 * Both the button and the icon dismiss the dialog.
 */
class CountdownDialogFragment : BtnDialogFragment() {
    companion object {
        /**
         * Creates an instance of [CountdownDialogFragment] with the provided start and end timestamps.
         *
         * @param startTimeMilis the start time in milliseconds.
         * @param endTimeMilis the end time in milliseconds.
         * @return a new instance of [CountdownDialogFragment].
         */
        fun newInstance(startTimeMilis: Long, endTimeMilis: Long): CountdownDialogFragment {
            val args = Bundle().apply {
                putLong(StringDecoder.decryptString(byteArrayOf(), 212), startTimeMilis)
                putLong(StringDecoder.decryptString(byteArrayOf(), 130), endTimeMilis)
            }
            return CountdownDialogFragment().apply {
                arguments = args
            }
        }
    }

    private lateinit var binding: DetailItemBinding

    private var cachedViews: HashMap<Any, Any>? = null

    /**
     * Provides a transparent background for the dialog.
     */
    override val backgroundDrawable: Drawable get() = ColorDrawable(Color.TRANSPARENT)

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        binding = DetailItemBinding.inflate(inflater, parent, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val startTimeMillis = arguments?.getLong(StringDecoder.decryptString(byteArrayOf(), 212)) ?: 0L
        val endTimeMillis = arguments?.getLong(StringDecoder.decryptString(byteArrayOf(), 130)) ?: 0L

        binding.infoText.text = formatDate(startTimeMillis, StringDecoder.decryptString(byteArrayOf(), 148))
        binding.subtitleText.text = formatDate(endTimeMillis, StringDecoder.decryptString(byteArrayOf(), 97))
        updateTime(startTimeMillis, endTimeMillis)

        binding.actionButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.iconImage.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Shows the whole hours and the remaining minutes between the two times.
     *
     * @param startTimeMilis start time in milliseconds.
     * @param endTimeMilis end time in milliseconds.
     */
    fun updateTime(startTimeMilis: Long, endTimeMilis: Long) {
        val deltaMilliSeconds = endTimeMilis - startTimeMilis
        val deltaSeconds = deltaMilliSeconds / 1000
        val deltaHours = deltaSeconds / 60 / 60
        val deltaMinutes = (deltaMilliSeconds - deltaHours * 60 * 60 * 1000L) / 1000L / 60
        val newTime = "${deltaHours}小时${deltaMinutes}分钟"
        binding.titleText.text = newTime
    }

    fun clearCache() {
        cachedViews?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    override val layoutHeight: Int get() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogWidth() = ViewGroup.LayoutParams.MATCH_PARENT
}

/*
 * Shows a dialog with a transparent background in one of two modes chosen by showResult: a result
 * view with an enlarged reward text, or a next-reward view with a randomized score. The caller
 * sets model, and optionally firstLoad and showResult, before the views are filled. inflateBinding
 * creates the binding that every other method reads. Once the activity is created, each of the two
 * clickable views dismisses the dialog, reports a code through onResultCallback and calls
 * onDismissRequested. An overlay is also attached over the OK button, waiting for the button's
 * layout if it is not laid out yet.
 */
package app.tree.adapter

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import app.android.helpers.DisplayUtil
import app.chat.list.viewmodel.StartupModule
import app.common.util.DensityUtil
import app.home.state.HomeStrings
import app.lifecycle.scope.DisplayInfo
import app.overlay.AnimationOverlay
import app.reward.model.Reward
import app.ui.databinding5.DialogBinding
import app.ui.dialog.binding.BtnDialogFragment
import app.util.crypto2.StringDecoder
import kotlin.random.Random

class ResultDialogFragment : BtnDialogFragment() {
    var showResult = false
    /**
     * Holds the view returned by the last showAt, so the next placement can remove it first.
     */
    private var contentView: View? = null
    var onResultCallback: ((Int) -> Unit)? = null
    lateinit var binding45: DialogBinding
    /**
     * When true, the next non-result update uses a base of 200 instead of the award, then clears
     * itself so only that one update sees it.
     */
    var firstLoad: Boolean = false
    private val viewModel by lazy {
        ViewModelProvider(this).get(StartupModule::class.java)
    }

    var model: Reward? = null
    var isAnswerCorrect = false
        private set

    /**
     * Built once, on first access, from two strings decoded at runtime; the same instance both
     * places and removes the view kept in contentView.
     */
    private val settingsStore by lazy {
        AnimationOverlay(
            StringDecoder.decryptString(byteArrayOf(), 167),
            StringDecoder.decryptString(byteArrayOf(), 154)
        )
    }

    override val backgroundDrawable: Drawable
        get() = ColorDrawable(Color.TRANSPARENT)

    override fun getDialogWidth(): Int {
        // Screen width minus a 48 dp margin converted to pixels, or minus 50 px when no context is
        // attached; for example 1080 px at density 3 gives 1080 - 144 = 936.
        return DisplayInfo.getScreenWidth().minus(context?.let { DensityUtil.dpToPx(it, 48) } ?: 50)
    }

    fun updateViews() {
        if (showResult) {
            // 显示结果
            binding45.countView.visibility = View.VISIBLE
            binding45.messageView.visibility = View.VISIBLE
            binding45.timeView.visibility = View.GONE
            binding45.cancelView.visibility = View.GONE
            // model!! throws if model was never assigned, so set it before calling this method.
            val text= getString(HomeStrings.RESULT_REWARD, model!!.award)
            val sb = SpannableString(text)
            // Enlarges the last two characters to 40 px; 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text
            // added at either edge does not take the size. A text shorter than two characters
            // would give a negative start.
            sb.setSpan(AbsoluteSizeSpan(40),sb.length-2,sb.length,33);
            binding45.messageView.text=sb
            binding45.okButton.text = StringDecoder.decryptString(byteArrayOf(), 213)
        } else {
            // 显示下次领取，下次领取分数
            binding45.countView.visibility = View.GONE
            binding45.messageView.visibility = View.GONE
            binding45.timeView.visibility = View.VISIBLE
            binding45.cancelView.visibility = View.VISIBLE
            binding45.timeView.text = getString(HomeStrings.NEXT_REWARD, model!!.award)
            val value = if (firstLoad) {
                firstLoad = false
                // The upper bound of nextInt is exclusive, so this yields 180 to 219.
                200 + Random.nextInt(-20, 20)
            } else {
                // toInt truncates the award; an award of 50 gives a value from 30 to 69.
                model!!.award.toInt() + Random.nextInt(-20, 20)
            }
            binding45.cancelView.text = Html.fromHtml(getString(HomeStrings.SCORE_HTML, value.toString()))
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Reports 4 when isAnswerCorrect is set and 1 otherwise; the title view reports 2.
        binding45.okButton.setOnClickListener {
            dismissAllowingStateLoss()
            if (isAnswerCorrect) {
                onResultCallback?.invoke(4)
            } else {
                onResultCallback?.invoke(1)
            }
            onDismissRequested(true)
        }

        binding45.titleView.setOnClickListener {
            dismissAllowingStateLoss()
            onResultCallback?.invoke(2)
            onDismissRequested(true)
        }

        // updateViews dereferences model, so it runs only when a model is present.
        model?.let { updateViews() }
        // Attach the overlay to the button now if it is laid out, otherwise after its next layout
        val okButton = binding45.okButton
        // A laid-out button with no pending layout request has valid geometry, so the overlay can
        // be placed right away.
        if (ViewCompat.isLaidOut(okButton) && !okButton.isLayoutRequested) {
            // Removes any earlier overlay so that repeated calls do not stack views.
            settingsStore.removeFromParent(contentView)
            contentView = settingsStore.showAt(
                binding45.contentLayout.parent as ViewGroup,
                okButton,
                DisplayUtil.dpToPx(0f),
                DisplayUtil.dpToPx(0f),
                DisplayUtil.dpToPx(60f)
            )
        } else {
            okButton.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // Unregisters first so the overlay is placed on one layout pass only.
                    v.removeOnLayoutChangeListener(this)
                    settingsStore.removeFromParent(contentView)
                    contentView = settingsStore.showAt(
                        binding45.contentLayout.parent as ViewGroup,
                        binding45.okButton,
                        DisplayUtil.dpToPx(0f),
                        DisplayUtil.dpToPx(0f),
                        DisplayUtil.dpToPx(60f)
                    )
                }
            })
        }
    }

    fun onDismissRequested(animated: Boolean) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): DialogBinding? {
        // Stored in the lateinit field; this must run before onActivityCreated, or accessing
        // binding45 throws UninitializedPropertyAccessException.
        binding45 = DialogBinding.inflate(inflater, parent, false)
        return binding45
   }


    companion object {
    }
}

/*
 * A RelativeLayout that implements SuspenseViewContract by inflating viewHome into itself and
 * routing each contract call to listeners, visibility or text on the bound views. Numeric labels
 * animate over 1000 ms from the value currently on screen to the new one, and the progress bar
 * animates from the last stored percentage. The daily task list uses one lazily created
 * DayTaskAdapter, which also receives task child-click listeners. resetCountDown plays a top
 * animation and, when it ends, refreshes the stage from AppConfig's balance.
 */
package app.valnotec.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.mc.cpyr.running.common.bank.AppConfig
import app.ad.dialog.state.StepProvider
import app.dialog.ui.FormatUtils
import app.home.databinding.RunPageBinding
import app.network.session.EdgeSlider
import app.res.id.DrawableIds
import app.core.modules.main.LayoutIds
import app.suspense.SuspenseViewContract
import app.suspense.model.TaskEntity
import app.valnotec.adapter.DayTaskAdapter

class ValnoTecView constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), SuspenseViewContract {

  /**
   * attachToRoot is true, so the layout is added to this view and every accessor below reads views
   * from this single binding.
   */
  private val binding = DataBindingUtil.inflate<RunPageBinding>(
    LayoutInflater.from(context), LayoutIds.viewHome, this, true
  )
  /**
   * Start value for the next progress animation; setTaskState updates it after each start.
   */
  private var lastPercentage: Float = 0F
  /**
   * Lazy, so setDailyTask and setTaskClickListener work on the same adapter whichever of them runs
   * first.
   */
  private val dayTaskAdapter: DayTaskAdapter by lazy {
    DayTaskAdapter()
  }

  override fun getChildRootView(): RelativeLayout {
    return binding.MultiImageBinding.headerLayout
  }

  override fun setBigBtnClickListener(listener: OnClickListener) {
    binding.MultiImageBinding.actionButton.setOnClickListener(listener)
  }

  override fun setCountDownViewVisible(show: Boolean) {
    binding.MultiImageBinding.statusText.visibility = if (show) VISIBLE else GONE
    binding.MultiImageBinding.iconImage.visibility = if (show) VISIBLE else GONE
  }

  /**
   * Passes 100 to EdgeSlider for the content slide, loads the background into backIcon, and wires
   * fixed handlers: closeIcon and the header root both open settings.
   */
  override fun showBigButton() {
    EdgeSlider.slideToEdge(binding.contentLayout, binding.rootLayout, 100)
    Glide.with(context)
      .load(DrawableIds.valnoTecBg)
      .into(binding.MultiImageBinding.backIcon)
    binding.MultiImageBinding.closeIcon.setOnClickListener(TrackClickListenerB)
    binding.MultiImageBinding.rootLayout.setOnClickListener(TrackClickListener)
    binding.backIcon.setOnClickListener(MineTabClickListener)
  }

  override fun setCountdownClickListener(listener: OnClickListener) {
    binding.MultiImageBinding.iconImage.setOnClickListener(listener)
  }

  override fun setCountdownText(content: String) {
    binding.MultiImageBinding.statusText.text = content
  }

  override fun setDailyTask(data: MutableList<TaskEntity>) {
    // Each call sets a new LinearLayoutManager and the adapter, then setList replaces all rows
    // with data.
    binding.MultiImageBinding.itemList.layoutManager = LinearLayoutManager(context)
    binding.MultiImageBinding.itemList.adapter=dayTaskAdapter
    dayTaskAdapter.setList(data)
  }

  override fun setTaskClickListener(listener: OnItemChildClickListener?) {
    dayTaskAdapter.setOnItemChildClickListener(listener)
  }

  override fun setRewardState(v: Int) {
    // Starts from the number shown in headerText, or 0 when that text is not an integer; for
    // example, 120 shown and v = 150 counts up from 120 to 150.
    val valueAnimator = ValueAnimator.ofInt(
      binding.MultiImageBinding.headerText.text.toString().toIntOrNull() ?: 0, v
    ).apply {
      duration = 1000
      addUpdateListener { animation ->
        val animatedValue = animation.animatedValue as Int
        binding.MultiImageBinding.headerText.text = animatedValue.toString()
      }
    }
    valueAnimator.start()
  }


  override fun setTaskState(steps: Int) {
    // Capped at 100: with a stepLimit of 5000, 2500 steps give 50 and 7000 steps give 140, which
    // becomes 100.
    val percentage = steps * 100F / StepProvider.stepLimit
    val p = if (percentage > 100) 100F else percentage
    // ObjectAnimator sets "percentage" by reflection, so progressView needs a matching
    // setPercentage(Float) setter.
    val animator = ObjectAnimator.ofFloat(
      binding.MultiImageBinding.progressView, "percentage", lastPercentage, p
    ).apply {
      duration = 1000
    }
    animator.start()
    // Stored as soon as the animation starts, so a quick second call animates from this target
    // rather than from the value currently drawn.
    lastPercentage = p
  }

  override fun setStage(coin: Int) {
    // Counts titleText from its shown value to coin and passes coin / 10000 to
    // FormatUtils.formatFloat for stepsText; for example, 12345 gives 1.2345 before formatting.
    val valueAnimator = ValueAnimator.ofInt(
      binding.titleText.text.toString().toIntOrNull() ?: 0, coin
    ).apply {
      duration = 1000
      addUpdateListener { animation ->
        val animatedValue = animation.animatedValue as Int
        binding.titleText.text = animatedValue.toString()
        binding.stepsText.text =
          "≈" + FormatUtils.formatFloat(animatedValue / 10000F, 2) + "元"
      }
    }
    valueAnimator.start()
  }

  override fun resetCountDown() {
    binding.topAnimation.visibility = VISIBLE
    binding.topAnimation.playAnimation()
    binding.topAnimation.addAnimatorListener(object : AnimatorListenerAdapter() {
      override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // Reads the current balance, using 0 when the LiveData holds null, then hides the
        // animation and rewinds its progress to 0 so the next play starts from the beginning.
        setStage(AppConfig.balanceLiveData.value ?: 0)
        binding.topAnimation.visibility = GONE
        binding.topAnimation.progress = 0F
      }
    })
  }
}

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
import app.adapter.listener.OnItemChildClickListener
import com.mc.cpyr.running.common.bank.AppConfig
import app.ad.dialog.state.StepProvider
import app.dialog.ui.FormatUtils
import app.home.databinding.BaseScreenBinding
import app.network.session.EdgeSlider
import app.res.id.DrawableIds
import app.res.id.LayoutIds
import app.suspense.SuspenseViewContract
import app.suspense.model.TaskEntity
import app.valnotec.adapter.DayTaskAdapter

class ValnoTecView constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), SuspenseViewContract {

  /**
   * Because attachToRoot is true, the inflated layout becomes a child of this view.
   */
  private val binding = DataBindingUtil.inflate<BaseScreenBinding>(
    LayoutInflater.from(context), LayoutIds.valnoTecLayout, this, true
  )
  /**
   * The next progress animation starts from this value, so the bar continues from what is already
   * shown.
   */
  private var lastPercentage: Float = 0F
  private val dayTaskAdapter: DayTaskAdapter by lazy {
    DayTaskAdapter()
  }

  override fun getChildRootView(): RelativeLayout {
    return binding.walkInc.walkRootLyt
  }

  override fun setBigBtnClickListener(listener: OnClickListener) {
    binding.walkInc.bigButton.setOnClickListener(listener)
  }

  override fun setCountDownViewVisible(show: Boolean) {
    binding.walkInc.countdownTv.visibility = if (show) VISIBLE else GONE
    binding.walkInc.imageView6.visibility = if (show) VISIBLE else GONE
  }

  override fun showBigButton() {
    EdgeSlider.instance.slideToEdge(binding.suspensionContainer, binding.rootLyt, 100)
    Glide.with(context)
      .load(DrawableIds.valnoTecBg)
      .into(binding.walkInc.walkIcon)
    binding.walkInc.walkRuleBtn.setOnClickListener(TrackClickListenerB)
    binding.walkInc.walkDetailBtn.setOnClickListener(TrackClickListener)
    binding.mineTab.setOnClickListener(MineTabClickListener)
  }

  override fun setCountdownClickListener(listener: OnClickListener) {
    binding.walkInc.imageView6.setOnClickListener(listener)
  }

  override fun setCountdownText(content: String) {
    binding.walkInc.countdownTv.text = content
  }

  override fun setDailyTask(data: MutableList<TaskEntity>) {
    // Each call sets a new layout manager and replaces the whole list.
    binding.walkInc.taskContainer.layoutManager = LinearLayoutManager(context)
    binding.walkInc.taskContainer.adapter=dayTaskAdapter
    dayTaskAdapter.setList(data)
  }

  override fun setTaskClickListener(listener: OnItemChildClickListener?) {
    dayTaskAdapter.setOnItemChildClickListener(listener)
  }

  override fun setRewardState(v: Int) {
    // The animation starts from the number currently shown. Non-numeric text starts it from 0.
    val valueAnimator = ValueAnimator.ofInt(
      binding.walkInc.walkStepNumTv.text.toString().toIntOrNull() ?: 0, v
    ).apply {
      duration = 1000
      addUpdateListener { animation ->
        val animatedValue = animation.animatedValue as Int
        binding.walkInc.walkStepNumTv.text = animatedValue.toString()
      }
    }
    valueAnimator.start()
  }


  override fun setTaskState(steps: Int) {
    // For example, 3000 steps against a goal of 6000 gives 50. Anything above 100 is capped at
    // 100.
    val percentage = steps * 100F / StepProvider.instance.getDailyGoal()
    val p = if (percentage > 100) 100F else percentage
    // Animating "percentage" requires walkProgressView to have a setPercentage(Float) setter.
    val animator = ObjectAnimator.ofFloat(
      binding.walkInc.walkProgressView, "percentage", lastPercentage, p
    ).apply {
      duration = 1000
    }
    animator.start()
    lastPercentage = p
  }

  override fun setStage(coin: Int) {
    val valueAnimator = ValueAnimator.ofInt(
      binding.valnoTecUserWallet.text.toString().toIntOrNull() ?: 0, coin
    ).apply {
      duration = 1000
      addUpdateListener { animation ->
        val animatedValue = animation.animatedValue as Int
        binding.valnoTecUserWallet.text = animatedValue.toString()
        // For example, 12345 coins is shown as 12345 / 10000 = 1.2345, formatted to 2 places.
        binding.valnoTecUserMoney.text =
          "≈" + FormatUtils.formatFloat(animatedValue / 10000F, 2) + "元"
      }
    }
    valueAnimator.start()
  }

  override fun resetCountDown() {
    binding.goldAnim.visibility = VISIBLE
    binding.goldAnim.playAnimation()
    binding.goldAnim.addAnimatorListener(object : AnimatorListenerAdapter() {
      override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // Once the coin animation ends, the wallet animates to the current balance, or to 0 if
        // none is set.
        setStage(AppConfig.balanceLiveData.value ?: 0)
        binding.goldAnim.visibility = GONE
        // Rewinding to the start makes the next playAnimation begin from frame zero.
        binding.goldAnim.progress = 0F
      }
    })
  }
}

/*
 * Runs a popularity screen. initData asks AwardStatusStore for fresh status and fills the badge,
 * subtitle and action text from each enabled snapshot; until then the subtitle shows a random
 * count. Tapping the animation or badge logs an event and opens a reward ad. When the ad closes,
 * the animation resumes and its end resets the store's status. initView separately writes
 * ProgressHolder's progress into the action text.
 */
package com.mc.cpyr.chat.ui

import android.animation.Animator
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import app.ads.reward.dialog.AwardAdLauncher
import app.analytics2.AnalyticsTracker
import app.ui.base2.ViewCacheFragment
import app.chat.main.feature.R
import app.ui.databinding5.ItemBaseBinding
import app.chat.list.viewmodel.AwardStatusStore
import app.chat.list.viewmodel.ProgressHolder
import app.chat.list.viewmodel.Snapshot
import app.util.crypto.text.decode.StringDecoder
import app.util.crypto2.StringDecoder2
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.random.Random
import lib.ktx.view.applyTextColor
import lib.ktx.view.setBackgroundRes
import lib.ktx.view.setVisible

/**
 * 人气详情
 */
@Route(path = "/chat/fragment/popularity")
class PopularityFragment : ViewCacheFragment<ItemBaseBinding, AwardStatusStore>() {

    /**
     * Exposed as a plain Java field for outside assignment; this class only reads it, in the log
     * call in initData.
     */
    @JvmField
    var popularity: Float = 0f


    override fun initData() {
        AnalyticsTracker.sendEventY()
        viewModel.refreshStatus()
        // Snapshots whose enabled flag is false are ignored, so the placeholder subtitle stays
        // until an enabled one arrives.
        viewModel.status.observe(this) {
            if (it.enabled) {
                bindData(it)
            }
        }
        // Placeholder count: nextInt(20, 40) gives 20 to 39, so the shown value is 220 to 239, for
        // example 27 gives 227.
        val text = getString(R.string.label_new_popularity_message, Random.nextInt(20, 40) + 200)
        val spannableString = SpannableString(text)
        //将末尾字符字体设置为小一点
        spannableString.setSpan(
            AbsoluteSizeSpan(40),
            spannableString.length - 1,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.subtitleView.text = spannableString

        Log.e(StringDecoder.decode(byteArrayOf(), 220), StringDecoder.decode(byteArrayOf(), 93) + popularity)

        // The animation and badge share one handler. After bindData disables both views, taps no
        // longer reach it.
        binding.animationView.setOnClickListener {
            AnalyticsTracker.sendEventS()
            showAd()
        }
        binding.badgeView.setOnClickListener {
            AnalyticsTracker.sendEventS()
            showAd()
        }
        // Tapping the title closes the whole host activity, not just this fragment.
        binding.titleView.setOnClickListener {
            requireActivity().finish()
        }
    }

    override fun createViewModel(): AwardStatusStore {
        return ViewModelProvider(this).get(AwardStatusStore::class.java)
    }

    fun showAd() {
        AwardAdLauncher.showAwardAd(childFragmentManager) {
            // Only the CLOSE status triggers the follow-up; every other ad status is ignored.
            when (it.status) {
                AdStatus.CLOSE -> {
                    playCloseAnimation()
                }
                else -> {

                }
            }
        }
    }

    /**
     * Shows the badge with new text, then resumes the paused animation rather than restarting it.
     */
    fun playCloseAnimation() {
        binding.badgeView.setVisible(0)
        binding.badgeView.text = StringDecoder.decode(byteArrayOf(), 81)
        binding.animationView.resumeAnimation()
        // Each call adds another listener, and listeners are never removed here.
        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            // Only a completed run resets the status; a cancelled one leaves it unchanged.
            override fun onAnimationEnd(animation: Animator) {
                viewModel.resetStatus()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
    }

    override fun getLayoutId2(): Int {
        return R.layout.fragment_popularity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Freezes the claim UI: the badge gets fixed text, colour and background, and both tap targets
     * are disabled.
     */
    fun bindData(data: Snapshot) {
        // view
        binding.badgeView.text = StringDecoder.decode(byteArrayOf(), 140)
        binding.badgeView.applyTextColor(Color.parseColor(StringDecoder2.decode(byteArrayOf(), 72)))
        binding.badgeView.setBackgroundRes(R.drawable.ic_new_game_start)
        binding.badgeView.isEnabled = false
        binding.animationView.isEnabled = false
        // Uses the snapshot's real count in place of initData's random placeholder, with the same
        // small-last-character styling.
        val text = getString(R.string.label_new_popularity_message, data.count)
        val spannableString = SpannableString(text)
        //将末尾字符字体设置为小一点
        spannableString.setSpan(
            AbsoluteSizeSpan(40),
            spannableString.length - 1,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.subtitleView.text = spannableString

        // The format string is parsed as HTML, so markup in the resource is rendered rather than
        // shown literally.
        binding.actionView.text = Html.fromHtml(
            getString(R.string.format_popularity_score,
                data.score, StringDecoder2.decode(byteArrayOf(), 125))
        )

    }

    override fun initView() {
        // Observed with the fragment as owner. Each progress value overwrites the action text set
        // by bindData.
        ProgressHolder.progress.observe(this) {

            binding.actionView.text = Html.fromHtml(
                getString(R.string.format_popularity_progress,
                    it, StringDecoder.decode(byteArrayOf(), 33))
            )
        }
    }
}

/*
 * Flies a copy of a source view's image across a container to a target view's place and size over
 * 800 ms. animateTransition measures both views in window coordinates, turns them into root-local
 * Bounds and adds an ImageView overlay to the container. AnimatorFactory then runs a value
 * animation from 0 to 1, observed through the source's Activity. Each update moves and resizes the
 * overlay through applyInterpolatedBounds, and the end event removes it. animateMultiple starts
 * several such flights 200 ms apart and gives the callback only to the first.
 */
package app.lottie.overlay

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import app.animation.effect.AnimatorFactory
import app.logger.Logger
import app.toast.resume.findActivity
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import com.mc.cpyr.lib_common.utils.anim.AnimType

object SharedElementTransition {
    /**
     * Runs once, when the object is first used, and its result is not kept.
     */
    init {
        // 类初始化时调用一次解码
        StringDecoder.decode(byteArrayOf(), 237)
    }

    /**
     * Pixel position and size, measured from the top-left corner of rootView.
     */
    data class Bounds(val x: Int, val y: Int, val width: Int, val height: Int)

    /**
     * update gets the eased progress between 0 and 1 on each frame, before the overlay is moved
     * for that frame.
     */
    interface FlyCallback {
        fun onStart(animator: Animator)
        fun update(value: Float)
        fun onEnd(animator: Animator)
    }

    /**
     * Lets a source that is not an ImageView supply the image; it is checked first, so it wins
     * even over an ImageView.
     */
    interface DrawableProvider {
        fun getDrawable3(): Drawable
    }

    /**
     * 核心飞行动画方法，动画时长 800 毫秒
     *
     * @param rootView    参考容器（需包含 ivSrc 和 tvTarget）
     * @param ivSrc       源 View
     * @param tvTarget    目标 View
     * @param callback    动画回调
     * @param delay       动画延迟时间（毫秒）
     */
    fun animateTransition(
        rootView: ViewGroup?,
        ivSrc: View?,
        tvTarget: View?,
        callback: FlyCallback?,
        delay: Long
    ) {
        // Any null argument only logs and returns, so no overlay is added.
        if (rootView == null || ivSrc == null || tvTarget == null) {
            Log.w(
                StringDecoder2.decode(byteArrayOf(), 193),
                StringDecoder2.decode(byteArrayOf(), 123) + rootView +
                        StringDecoder.decode(byteArrayOf(), 247) + ivSrc +
                        StringDecoder2.decode(byteArrayOf(), 161) + tvTarget
            )
            return
        }
        // A delay of zero starts at once; a negative one is refused.
        if (delay < 0) {
            Log.w(StringDecoder2.decode(byteArrayOf(), 114), StringDecoder2.decode(byteArrayOf(), 55) + delay)
            return
        }

        // 获取视图在窗口中的坐标
        val rootLocation = IntArray(2)
        val srcLocation = IntArray(2)
        val targetLocation = IntArray(2)

        // Subtracting the root's window position gives local coordinates: a root at (0,100) and a
        // source at (40,300) give startBounds x=40, y=200.
        rootView.getLocationInWindow(rootLocation)
        ivSrc.getLocationInWindow(srcLocation)
        tvTarget.getLocationInWindow(targetLocation)

        // 将窗口坐标转换为相对于 rootView 的局部坐标
        val startBounds = Bounds(
            srcLocation[0] - rootLocation[0],
            srcLocation[1] - rootLocation[1],
            ivSrc.width,
            ivSrc.height
        )

        val endBounds = Bounds(
            targetLocation[0] - rootLocation[0],
            targetLocation[1] - rootLocation[1],
            tvTarget.width,
            tvTarget.height
        )

        // 创建动画视图（复制 ivSrc 的外观）
        val imageView = ImageView(rootView.context)

        // 设置 ImageView 的图像内容
        if (ivSrc is DrawableProvider) {
            imageView.setImageDrawable((ivSrc).getDrawable3())
        } else if (ivSrc is ImageView) {
            imageView.setImageDrawable(ivSrc.getDrawable())
        } else {
            // The source's own background drawable is set as the overlay's background.
            imageView.background = ivSrc.background
        }

        // 设置初始位置
        imageView.x = startBounds.x.toFloat()
        // view.x and view.y include translation, so these match startBounds where the container
        // lays the overlay out at its origin.
        imageView.y = startBounds.y.toFloat()

        // 添加视图到容器
        val layoutParams = ViewGroup.LayoutParams(startBounds.width, startBounds.height)
        // Added last, so it draws above the other children, starting at the source's size.
        rootView.addView(imageView, layoutParams)

        // 获取源 View 所在的 Activity 作为 LifecycleOwner
        val context = ivSrc.getContext()
        // Without an Activity to observe through, no animation is created; otherwise configure
        // sets 800 ms, the given delay, ease-in-out timing and the range 0 to 1.
        val lifecycleOwner = findActivity(context)
        if (lifecycleOwner == null) {
            return
        }
        // 创建动画

        AnimatorFactory()
            .createAnimation(
                lifecycleOwner,
                AnimType.VALUE
            ) { animation ->
                animation.observe(lifecycleOwner) { result ->
                    if (result.isUpdate()) {
                        // The update's label carries the current animated value, converted with
                        // toFloat.
                        val value = result.label
                        if (value != null) {
                            // 根据进度更新图层位置
                            try {
                                // An exception from the callback or the conversion skips
                                // positioning for that frame and is only logged.
                                if (callback != null) {
                                    callback.update(value.toFloat())
                                };
                                // 根据动画进度插值计算当前位置和尺寸
                                applyInterpolatedBounds(
                                    imageView,
                                    startBounds,
                                    endBounds,
                                    value.toFloat()
                                );
                            } catch (e: Exception) {
                                Logger.getLogger(StringDecoder.decode(byteArrayOf(), 11))
                                    .warn(StringDecoder2.decode(byteArrayOf(), 198) + e.message);
                            }
                        }
                    } else if (result.isStart()) {
                        if (callback != null) {
                            // Relies on the start event carrying its animator.
                            callback.onStart(result.animator!!);
                        }
                    } else if (result.isEnd()) {
                        // 移除动画视图
                        rootView.removeView(imageView);
                        // The overlay is removed before onEnd, so the callback sees the container
                        // without it.
                        if (callback != null) {
                            callback.onEnd(result.animator!!)
                        };
                    }
                }
            }
            .configure(800, delay, AccelerateDecelerateInterpolator(), 0f, 1f)
    }


    /**
     * 按进度在起止位置和尺寸之间插值，并应用到图层。
     */
    private fun applyInterpolatedBounds(
        view: View,
        from: Bounds,
        to: Bounds,
        progress: Float
    ) {
        // Linear in the already eased progress: from.x 40, to.x 240 at progress 0.5 gives 140.
        val currentX = from.x + (to.x - from.x) * progress
        val currentY = from.y + (to.y - from.y) * progress
        val currentWidth = from.width + (to.width - from.width) * progress
        val currentHeight = from.height + (to.height - from.height) * progress

        view.x = currentX
        view.y = currentY

        // 更新尺寸
        val layoutParams = view.layoutParams
        // toInt truncates: a width going from 100 to 50 at progress 0.3 gives 100 - 15 = 85.
        layoutParams.width = currentWidth.toInt()
        layoutParams.height = currentHeight.toInt()
        // Setting layoutParams again makes the new size apply on the next layout.
        view.layoutParams = layoutParams
    }

    /**
     * 批量飞入动画实现，只有第一个动画会收到回调。
     *
     * @param rootView    参考容器（需包含 ivSrc 和 tvTarget）
     * @param ivSrc       源 View
     * @param tvTarget    目标 View
     * @param count       批量动画的数量
     * @param callback    动画回调
     */
    fun animateMultiple(
        rootView: ViewGroup?,
        ivSrc: View?,
        tvTarget: View?,
        count: Int,
        callback: FlyCallback
    ) {
        // Zero or a negative count starts nothing.
        if (count <= 0) {
            Log.w(StringDecoder2.decode(byteArrayOf(), 72), StringDecoder.decode(byteArrayOf(), 188) + count)
            return
        }

        // The i-th flight waits i times 200 ms: a count of 3 starts at 0, 200 and 400 ms and
        // finishes by 1200 ms.
        val delayOffset = 200L // 每个动画之间的延迟时间（毫秒）
        for (i in 0..<count) {
            // Only i == 0 gets the callback, so with more than one flight onEnd fires while the
            // later ones are still running.
            animateTransition(
                rootView, ivSrc, tvTarget,
                if (i == 0) callback else null,
                (i * delayOffset)

            )
        }
    }
}

package ad.popup.dialog

/**
 * 广告生命周期监听
 */
interface AdEventListener {
    /**
     * 广告加载成功，已经可以展示广告了，可上报广告pv
     */
    fun onLoad()

    /**
     * 广告加载成功后，再次下发要求上报广告展示pv
     */
    fun onDisplay()

    /**
     * 跳过广告
     */
    fun onSkip()

    /**
     * 要求发放奖励
     */
    fun onReward()

    /**
     * 要求弹窗
     *
     * @return 是否弹窗
     */
    fun onAdShow():Boolean {
        return true
    }

    /**
     * 广告点击
     */
    fun onClick()

    /**
     * 关闭广告
     */
    fun onClose()

    /**
     * 发生错误，需要关闭广告查看器
     *
     * @param msg 错误信息
     */
    fun onError(msg: String)

    /**
     * 广告被关闭后上层要求关闭查看器
     */
    fun onDismiss()
}

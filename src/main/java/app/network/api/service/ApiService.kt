/*
 * Builds signed request bodies for the coin, reward, video and config endpoints and sends them
 * through CoinService's service. Each request method computes an MD5 sign over the shared app and
 * device fields plus its own parts, fills the same shared fields into a report object with
 * initCommon, and stores the sign in it. It then serializes the object with Gson, encodes the JSON
 * as Base64Url text and posts it. The shared sessionSuffix is read by both the signing code and
 * initCommon.
 */
package app.network.api.service

import app.lifecycle.scope.AppContextProvider
import app.logger.Logger
import ad.popup.dialog.AdController
import app.ui.resources.coins.CoinService
import app.reward.model2.ApiResponse
import app.reward.model2.RewardInfo
import app.reward.model2.RewardResponse
import app.reward.model2.VideoDailyResponse
import app.reward.model2.WithdrawResult
import app.report.event.AppInfoEvent
import app.report.event.BaseReport
import app.report.event.CoinEvent
import app.report.event.EcpmEvent
import app.report.event.RewardEvent
import app.clock.util.AppLauncher
import app.secure.common.text.codec.StringDecoder
import app.util.crypto2.StringDecoder2
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okio.ByteString.Companion.encodeUtf8

class ApiService {

  companion object {
    /**
     * Appended to launcher.lsn both inside every sign and in the lsn field. Changing it between
     * signing and initCommon within one request makes the two disagree.
     */
    @JvmField
    var sessionSuffix: String = ""

    /**
     * Fetched on each call and used here only to log computed signs.
     */
    private fun buildService(): Logger.TagLogger {
      return Logger.getTaggedLogger(StringDecoder2.decryptString(byteArrayOf(), 223))
    }
  }

  /**
   * Re-read from AppContextProvider on every access rather than cached.
   */
  val gson: Gson
    get() = AppContextProvider.getInstance().getGson()

  /**
   * 将公共参数与各部分拼接后计算 MD5 签名。
   */
  fun computeSignature(
    part1: String = "",
    part2: String = "",
    part3: String = "",
    part4: String = "",
  ): String {
    // The concatenation order defines the sign. Empty parts append nothing, so computeSignature()
    // with no arguments hashes only the shared fields and the trailing constant.
    val launcher = AppLauncher.instance
    val rawSign = buildString {
        append(launcher.getAppId())
        append(launcher.projectId)
        append(launcher.channel)
        append(launcher.lsn).append(sessionSuffix)
        append(launcher.deviceId)
        append(part1)
        append(part2)
        append(part3)
        append(part4)
        append(StringDecoder2.decryptString(byteArrayOf(), 139))
    }
    // MD5 over the UTF-8 bytes, rendered as a 32-character hex string.
    val sign = rawSign.encodeUtf8().md5().hex()
    buildService().info(StringDecoder2.decryptString(byteArrayOf(), 44) +sign+"]")
    return sign
  }

  /**
   * Signs coins, packageName and openId with computeHash, which uses the other trailing constant,
   * then posts a CoinEvent to deductCoins.
   */
  suspend fun register(coins: String, openId: String): WithdrawResult {
    val launcher = AppLauncher.instance
    val sign =
      computeHash(
        a2 = coins,
        a3 = launcher.packageName,
        a4 = openId,
      )
    val request = CoinEvent().initCommon()
    request.setCoins(coins)
    request.setPackageName(launcher.packageName)
    request.setOpenId(openId)
    request.setSign(sign)
    val json = gson.toJson(request)
    // 请求体为 JSON 的 Base64Url 编码
    val body = json.encodeUtf8().base64Url()
      .toRequestBody(StringDecoder.decryptString(byteArrayOf(), 224).toMediaTypeOrNull())
    return CoinService.INSTANCE.service.deductCoins(body)
  }

  /**
   * The sign covers only the shared fields, matching the bare BaseReport posted to getHistory.
   */
  suspend fun requestConfig(): WithdrawResult {
    val sign = computeSignature()
    val base = BaseReport().initCommon()
    base.setSign(sign)
    val json = gson.toJson(base)
    val body = json.encodeUtf8().base64Url()
      .toRequestBody(StringDecoder2.decryptString(byteArrayOf(), 146).toMediaTypeOrNull())
    val response = CoinService.INSTANCE.service.getHistory(body)
    return response

  }

  suspend fun reportEvent(openId: String): VideoDailyResponse {
    // Captured once, so the signed timestamp and the sent timestamp are identical.
    val timestamp = System.currentTimeMillis().toString()
    val launcher = AppLauncher.instance
    val sign =
      computeSignature(
        part1 = timestamp,
        part2 = launcher.packageName,
        part3 = openId,
      )
    val request = AppInfoEvent().initCommon()
    request.setSign(sign)
    request.setTimestamp(timestamp)
    request.setOpenId(openId)
    request.setPackageName(launcher.packageName)
    val json = gson.toJson(request)
    val body = json.encodeUtf8().base64Url()
      .toRequestBody(StringDecoder2.decryptString(byteArrayOf(), 232).toMediaTypeOrNull())
    return CoinService.INSTANCE.service.getVideoWelfare(body)
  }

  suspend fun fetchProfile(): RewardResponse {
    val sign = computeSignature()
    val base = BaseReport().initCommon()
    base.setSign(sign)
    val json = gson.toJson(base)
    val body = json.encodeUtf8().base64Url()
      .toRequestBody(StringDecoder2.decryptString(byteArrayOf(), 179).toMediaTypeOrNull())
    return CoinService.INSTANCE.service.getCoinsConfig(body)
  }

  suspend fun fetchServerTime(): ApiResponse<String> {
    val timestamp = System.currentTimeMillis().toString()
    val sign =
      computeSignature(
        part1 = timestamp,
        part4 = AdController.getAdCount().toString(),
      )
    val request = EcpmEvent().initCommon()
    request.setSign(sign)
    request.setEcpm(AdController.getAdCount().toString())
    request.setTimestamp(timestamp)
    val json = gson.toJson(request)
    val body = json.encodeUtf8().base64Url()
      .toRequestBody(StringDecoder2.decryptString(byteArrayOf(), 229).toMediaTypeOrNull())
    return CoinService.INSTANCE.service.getConversion(body)
  }

  /**
   * 填充所有请求共用的字段。
   */
  fun <T : BaseReport> T.initCommon(): T {
    val launcher = AppLauncher.instance
    setAppId(launcher.getAppId())
    setLsn(launcher.lsn + sessionSuffix)
    setPrjId(launcher.projectId)
    setImei(launcher.deviceId)
    setChannel(launcher.channel)
    return this
  }

  /**
   * 与 [computeSignature] 相同，但使用另一组后缀。
   */
  fun computeHash(a2: String, a3: String, a4: String): String {
    val launcher = AppLauncher.instance
    // Uses the same shared prefix as computeSignature, but takes exactly three parts and a
    // different trailing constant.
    val rawSign = buildString {
        append(launcher.getAppId())
        append(launcher.projectId)
        append(launcher.channel)
        append(launcher.lsn).append(sessionSuffix)
        append(launcher.deviceId)
        append(a2)
        append(a3)
        append(a4)
        append(StringDecoder.decryptString(byteArrayOf(), 101))
    }
    val sign = rawSign.encodeUtf8().md5().hex()
    buildService().info(StringDecoder2.decryptString(byteArrayOf(), 47) +sign+"]")
    return sign
  }

  suspend fun uploadRecord(
    type: String,
    coins: String,
    isDouble: String,
    timestamp: String,
  ): RewardInfo {
    // The sign order is type, coins, isDouble, timestamp. The setters below may run in any order,
    // since only this argument order affects the hash.
    val sign =
      computeSignature(
        part1 = type,
        part2 = coins,
        part3 = isDouble,
        part4 = timestamp,
      )
    val request = RewardEvent().initCommon()
    request.setType(type)
    request.setCoins(coins)
    request.setTimestamp(timestamp)
    request.setIsDouble(isDouble)
    request.setSign(sign)
    val json = gson.toJson(request)
    val body = json.encodeUtf8().base64Url()
      .toRequestBody(StringDecoder.decryptString(byteArrayOf(), 84).toMediaTypeOrNull())
    return CoinService.INSTANCE.service.withdraw(body)
  }
}

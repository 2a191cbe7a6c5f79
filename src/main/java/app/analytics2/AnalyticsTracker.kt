/*
 * Sends analytics events through EventDispatcher from one object that keeps no state between
 * calls. Events without parameters pass a decoded name to reportError. Events with a value build a
 * one-entry map from a decoded key to the caller's value and pass it, with a decoded event name,
 * to logEvent. The login-page handlers pass fixed literal names to track. No method depends on
 * another having been called first.
 */
package app.analytics2

import android.content.Context
import app.clock.util.EventDispatcher
import app.lifecycle.scope.AppContextProvider
import app.util.crypto2.strings.codec.StringDecoder
import app.util.crypto2.StringDecoder2
import java.util.LinkedHashMap

// Event names and parameter keys are decoded at call time from byte data and a key.
object AnalyticsTracker {
    /**
     * This value is fetched from the holder on every access rather than stored, so it always
     * reflects what the holder has at that moment.
     */
    private val context: Context
        get() = AppContextProvider.ApplicationHolder.context

    /**
     * The event name is decoded by StringDecoder2 with key 0x2b and handed to reportError rather
     * than logEvent, so no parameters go with it. The other parameterless sendEvent methods have
     * the same shape and differ only in key and in which of the two decoders they call.
     */
    fun sendEventA() {
        EventDispatcher.reportError(StringDecoder2.decryptString(byteArrayOf(), 0x2b))
    }

    fun sendEventB() {
        EventDispatcher.reportError(StringDecoder2.decryptString(byteArrayOf(), 0xed))
    }

    /**
     * Each call builds its own one-entry map, so calls share nothing. The key is decoded by
     * StringDecoder with 0x9b, and the caller's value is stored unchanged, even when it is empty.
     * In every value method the event name comes from StringDecoder2, here with 0x59.
     */
    fun sendEventWithValueA(value: String) {
        val params = LinkedHashMap<String, String>()
        params.put(StringDecoder.decryptString(byteArrayOf(), 0x9b), value)
        EventDispatcher.logEvent(StringDecoder2.decryptString(byteArrayOf(), 0x59), params)
        // This runs only after logEvent has returned. Since each call allocates a fresh map,
        // clearing it never affects a later call.
        params.clear()
    }

    fun sendEventC() {
        EventDispatcher.reportError(StringDecoder2.decryptString(byteArrayOf(), 0xc7))
    }

    fun sendEventD() {
        EventDispatcher.reportError(StringDecoder.decryptString(byteArrayOf(), 0x92))
    }

    fun sendEventE() {
        EventDispatcher.reportError(StringDecoder2.decryptString(byteArrayOf(), 0xdd))
    }

    fun sendEventF() {
        EventDispatcher.reportError(StringDecoder.decryptString(byteArrayOf(), 0xfb))
    }

    /**
     * Same shape as sendEventWithValueA: the key is decoded by StringDecoder with 0x91 and the
     * event name by StringDecoder2 with 0x93.
     */
    fun sendEventWithValueB(value: String) {
        val params = LinkedHashMap<String, String>()
        params.put(StringDecoder.decryptString(byteArrayOf(), 0x91), value)
        EventDispatcher.logEvent(StringDecoder2.decryptString(byteArrayOf(), 0x93), params)
        params.clear()
    }

    /**
     * Unlike A and B, the parameter key here is also decoded by StringDecoder2, with 0xcf, so both
     * strings come from the same decoder.
     */
    fun sendEventWithValueC(value: String) {
        val params = LinkedHashMap<String, String>()
        params.put(StringDecoder2.decryptString(byteArrayOf(), 0xcf), value)
        EventDispatcher.logEvent(StringDecoder2.decryptString(byteArrayOf(), 0x76), params)
        params.clear()
    }

    fun sendEventG() {
        EventDispatcher.reportError(StringDecoder2.decryptString(byteArrayOf(), 0x1d))
    }

    fun sendEventH() {
        EventDispatcher.reportError(StringDecoder2.decryptString(byteArrayOf(), 0x57))
    }

    fun sendEventI() {
        EventDispatcher.reportError(StringDecoder.decryptString(byteArrayOf(), 0xa8))
    }

    fun sendEventJ() {
        EventDispatcher.reportError(StringDecoder2.decryptString(byteArrayOf(), 0xb0))
    }

    /**
     * Both the key (0x10) and the event name (0x97) are decoded by StringDecoder2, as in
     * sendEventWithValueC.
     */
    fun sendEventWithValueD(value: String) {
        val params = LinkedHashMap<String, String>()
        params.put(StringDecoder2.decryptString(byteArrayOf(), 0x10), value)
        EventDispatcher.logEvent(StringDecoder2.decryptString(byteArrayOf(), 0x97), params)
        params.clear()
    }

    fun sendEventWithValueE(value: String) {
        val params = LinkedHashMap<String, String>()
        params.put(StringDecoder.decryptString(byteArrayOf(), 0x71), value)
        EventDispatcher.logEvent(StringDecoder2.decryptString(byteArrayOf(), 0x5a), params)
        params.clear()
    }

    fun sendEventK() {
        EventDispatcher.reportError(StringDecoder.decryptString(byteArrayOf(), 0xdf))
    }

    fun sendEventL() {
        EventDispatcher.reportError(StringDecoder.decryptString(byteArrayOf(), 0x49))
    }

    fun sendEventM() {
        EventDispatcher.reportError(StringDecoder.decryptString(byteArrayOf(), 0x2e))
    }

    /**
     * The key goes through StringDecoder with 0x24, and the event name through StringDecoder2 with
     * 0xa8. The same number, 0xa8, is also passed to StringDecoder in sendEventI, but there it
     * goes to the other decoder.
     */
    fun sendEventWithValueF(value: String) {
        val params = LinkedHashMap<String, String>()
        params.put(StringDecoder.decryptString(byteArrayOf(), 0x24), value)
        EventDispatcher.logEvent(StringDecoder2.decryptString(byteArrayOf(), 0xa8), params)
        params.clear()
    }

    fun sendEventN() {
        EventDispatcher.reportError(StringDecoder.decryptString(byteArrayOf(), 0x3d))
    }

    fun sendEventO() {
        EventDispatcher.reportError(StringDecoder2.decryptString(byteArrayOf(), 0x4b))
    }

    fun sendEventP() {
        EventDispatcher.reportError(StringDecoder.decryptString(byteArrayOf(), 0x76))
    }

    fun sendEventQ() {
        EventDispatcher.reportError(StringDecoder2.decryptString(byteArrayOf(), 0x7c))
    }

    fun sendEventR() {
        EventDispatcher.reportError(StringDecoder2.decryptString(byteArrayOf(), 0xdc))
    }

    fun sendEventS() {
        EventDispatcher.reportError(StringDecoder2.decryptString(byteArrayOf(), 0x50))
    }

    fun sendEventT() {
        EventDispatcher.reportError(StringDecoder.decryptString(byteArrayOf(), 0x41))
    }

    fun sendEventU() {
        EventDispatcher.reportError(StringDecoder2.decryptString(byteArrayOf(), 0x63))
    }

    fun sendEventV() {
        EventDispatcher.reportError(StringDecoder2.decryptString(byteArrayOf(), 0xbf))
    }

    fun sendEventW() {
        EventDispatcher.reportError(StringDecoder2.decryptString(byteArrayOf(), 0xf2))
    }

    fun sendEventX() {
        EventDispatcher.reportError(StringDecoder.decryptString(byteArrayOf(), 0xab))
    }

    fun sendEventY() {
        EventDispatcher.reportError(StringDecoder2.decryptString(byteArrayOf(), 0x92))
    }

    /**
     * Both strings are decoded by StringDecoder2, with 0x5b for the key and 0x1e for the event
     * name.
     */
    fun sendEventWithValueG(value: String) {
        val params = LinkedHashMap<String, String>()
        params.put(StringDecoder2.decryptString(byteArrayOf(), 0x5b), value)
        EventDispatcher.logEvent(StringDecoder2.decryptString(byteArrayOf(), 0x1e), params)
        params.clear()
    }

    fun sendEventZ() {
        EventDispatcher.reportError(StringDecoder.decryptString(byteArrayOf(), 0xf3))
    }

    fun sendEventAA() {
        EventDispatcher.reportError(StringDecoder2.decryptString(byteArrayOf(), 0xb1))
    }

    fun sendEventAB() {
        EventDispatcher.reportError(StringDecoder2.decryptString(byteArrayOf(), 0xae))
    }

    // The red-pack login page's events (LoginFragment calls them; no file names the events).
    fun onLoginPageShow() = EventDispatcher.track("rpg_login_page_show")
    /**
     * Unlike every method above, these call track with plain literal names. They do no decoding
     * and send no parameters, and every name shares the rpg_login_ prefix.
     */
    fun onWeChatLoginClick() = EventDispatcher.track("rpg_login_wechat_click")
    fun onPhoneLoginClick() = EventDispatcher.track("rpg_login_phone_click")
    /**
     * Success and failure are separate events rather than one event carrying a result parameter.
     */
    fun onWeChatAuthSuccess() = EventDispatcher.track("rpg_login_wechat_auth_success")
    fun onWeChatAuthFailure() = EventDispatcher.track("rpg_login_wechat_auth_failure")
    /**
     * This name mentions no login method, unlike the wechat and phone events above it.
     */
    fun onLoginComplete() = EventDispatcher.track("rpg_login_complete")
}

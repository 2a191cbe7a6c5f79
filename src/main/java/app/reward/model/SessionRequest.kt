package app.reward.model

/** The signed request of get_session. */
class SessionRequest : DeviceStatus() {
    fun timestamp(): String = buildSignature()
}

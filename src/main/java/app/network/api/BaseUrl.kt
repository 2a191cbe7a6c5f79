package app.network.api

object BaseUrl {

    // 获取 base URL
    fun url(): String {
        // Read once, when the client is first built.
        return "https://api.service.example"
    }
}

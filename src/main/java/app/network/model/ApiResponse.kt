package app.network.model

/** The server's code/message/data envelope, under the name the config callers import. */
typealias ApiResponse<T> = app.data.response.ApiResponse<T>

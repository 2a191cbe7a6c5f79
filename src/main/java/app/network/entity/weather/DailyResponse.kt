/*
 * Weather reply whose result wraps a daily payload of type T.
 */
package app.network.entity.weather

class DailyResponse<T> : ApiResponse<DailyResponseWrap<T>>()

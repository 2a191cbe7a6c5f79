/*
 * Retrofit suspend call to cy/getIpInfo returning the wrapped IP entity.
 */
package app.weather.api.ip

import app.network.entity.OwnIpEntity
import app.network.entity.ResponseWrap
import retrofit2.http.GET

interface IpInfoService {

    @GET("cy/getIpInfo")
    suspend fun getIpInfo(): ResponseWrap<OwnIpEntity>

}

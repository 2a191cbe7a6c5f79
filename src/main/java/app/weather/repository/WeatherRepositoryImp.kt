/*
 * Runs backend requests as cold flows of Resource values on the IO dispatcher; getOwnIp hands its
 * request to commonBlock, and one lazily built instance is shared.
 */
package app.weather.repository

import app.logger.Logger
import app.network.api.clients.ApiServices
import app.network.entity.ResponseWrap
import app.storage.NetworkUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import resource.Resource
import resource.Resource.Failure
import resource.Resource.Loading

class WeatherRepositoryImp {

    val api = ApiServices.instance.backendService

    fun getOwnIp() = commonBlock {
        api.getIpInfo()
    }


    // Emits the data of a successful response; on error emits a failure message depending on connectivity
    fun <T> commonBlock(block: suspend () -> ResponseWrap<T>) = flow<Resource<T>> {
        // When the response lacks data or is not a success, the flow completes without emitting
        // anything.
        block().let { response ->
            if (response.hasData && response.isSuccess) {
                emit(Loading(response.data!!))
            }
        }
    }.catch {
        // The exceptions caught here include any thrown by block() itself, and emitting a Failure
        // ends the flow.
        it.printStackTrace()
        Logger.info("commonBlock${it.message}")
        if (NetworkUtil.isNetworkAvailable()) {
            emit(Failure("数据异常,稍后再试"))
        } else {
            emit(Failure("无网络连接,请检查网络"))
        }
    }.flowOn(Dispatchers.IO)


    companion object {
        // By default, lazy creates the instance thread-safely on first access.
        val instance: WeatherRepositoryImp by lazy { WeatherRepositoryImp() }
    }
}

/*
 * Holds a mutable shared list of eleven relative endpoint paths, reached through the companion
 * object.
 */
package app.weather.api.daily

import java.util.ArrayList

class ApiPaths {
    companion object {
        val apiPaths: ArrayList<String> = arrayListOf("GetGeoAddressbyName/v1",
                "GetGeoAddressbyLocation/v1", "v3/geocode/regeo", "v3/ip", "cy/getIpAddr", "getHotCitys/v1",
                "getAreaListBySelect/v1", "getAreaListBySearch/v1", "recordCityClick/v1", "GetGeoAddressbyName/v2",
                "cy/getIpInfo")
    }
}

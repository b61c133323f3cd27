/*
 * Declares Retrofit endpoints for a four-level regional lookup: provinces, then cities filtered by
 * province name, districts by city name and subdistricts by district name. Every path starts with
 * a placeholder filled from baseUrl, which defaults to "parties". Because the placeholder is
 * encoded, that prefix can hold slashes without escaping. Each call returns a BaseResponse
 * wrapping a list of names.
 */
package module.features.mojito.data.api

import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

object GetRegionalApi {
	const val BASE_REGIONAL_PATH = "BASEPATH"
	/**
	 * The braces make BASE_REGIONAL_PATH a path placeholder, so with the default baseUrl
	 * "{BASEPATH}/provinces" becomes "parties/provinces".
	 */
	const val PROVINCE_PATH = "{${BASE_REGIONAL_PATH}}/provinces"
	const val CITY_PATH = "{${BASE_REGIONAL_PATH}}/cities"
	const val CITY_QUERY_PARAM = "province_name"
	const val DISTRICT_PATH = "{${BASE_REGIONAL_PATH}}/districts"
	const val DISTRICT_QUERY_PARAM = "city_name"
	const val SUB_DISTRICT_PATH = "{${BASE_REGIONAL_PATH}}/subdistricts"
	const val SUB_DISTRICT_QUERY_PARAM = "district_name"

	interface Api {
		@GET(PROVINCE_PATH)
		suspend fun getProvinceList(
			@Path(BASE_REGIONAL_PATH, encoded = true)
			baseUrl: String = "parties"
		): BaseResponse<List<String>>

		@GET(CITY_PATH)
		suspend fun getCityList(
			@Path(BASE_REGIONAL_PATH, encoded = true)
			baseUrl: String = "parties",
			@Query(CITY_QUERY_PARAM) provinceName: String
		): BaseResponse<List<String>>

		@GET(DISTRICT_PATH)
		suspend fun getDistrictList(
			@Path(BASE_REGIONAL_PATH, encoded = true)
			baseUrl: String = "parties",
			@Query(DISTRICT_QUERY_PARAM) cityName: String
		): BaseResponse<List<String>>

		@GET(SUB_DISTRICT_PATH)
		suspend fun getSubDistrictList(
			@Path(BASE_REGIONAL_PATH, encoded = true)
			baseUrl: String = "parties",
			@Query(SUB_DISTRICT_QUERY_PARAM) districtName: String
		): BaseResponse<List<String>>
	}
}

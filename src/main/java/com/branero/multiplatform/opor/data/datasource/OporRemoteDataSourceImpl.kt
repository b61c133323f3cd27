/*
 * Turns API responses for occupations, sources of income and address levels into domain model
 * lists. Each method calls one API, passes the response through validateResponse, and maps every
 * item with a response extension converter. Cities, districts and sub-districts all come from the
 * same getAddress call and differ only in the parent key passed and the converter used.
 * Occupations also get one fixed extra entry appended.
 */
package com.branero.multiplatform.opor.data.datasource

import com.branero.multiplatform.core.datainfra.remote.validateResponse
import com.branero.multiplatform.opor.data.response.toCity
import com.branero.multiplatform.opor.data.response.toData
import com.branero.multiplatform.opor.data.response.toDistrict
import com.branero.multiplatform.opor.data.response.toProvince
import com.branero.multiplatform.opor.data.response.toSubDistrict
import com.branero.multiplatform.opor.domain.abstraction.api.AddressApi
import com.branero.multiplatform.opor.domain.abstraction.api.OccupationApi
import com.branero.multiplatform.opor.domain.abstraction.api.SourceOfIncomeApi
import com.branero.multiplatform.opor.domain.abstraction.datasource.OporRemoteDataSource
import com.branero.multiplatform.opor.domain.model.City
import com.branero.multiplatform.opor.domain.model.District
import com.branero.multiplatform.opor.domain.model.Occupation
import com.branero.multiplatform.opor.domain.model.Province
import com.branero.multiplatform.opor.domain.model.SourceOfIncome
import com.branero.multiplatform.opor.domain.model.SubDistrict

class OporRemoteDataSourceImpl(
    private val occupationApi: OccupationApi,
    private val sourceOfIncomeApi: SourceOfIncomeApi,
    private val addressApi: AddressApi,
) : OporRemoteDataSource {

    override suspend fun getOccupations(): List<Occupation> {
        val response = occupationApi.getOccupation()

        // The fixed entry is added after the server items, so it always sits last; this method
        // returns the ArrayList itself, while the others return a toList copy.
        return arrayListOf<Occupation>().apply {
            addAll(validateResponse(response).map { it.toData() })
            add(getOtherOccupation())
        }
    }

    override suspend fun getSourceOfIncome(): List<SourceOfIncome> {
        val response = sourceOfIncomeApi.getSourceOfIncome()

        return arrayListOf<SourceOfIncome>().apply {
            addAll(validateResponse(response).map { it.toData() })
        }.toList()
    }

    override suspend fun getProvinces(): List<Province> {
        val response = addressApi.getProvinces()

        return arrayListOf<Province>().apply {
            addAll(validateResponse(response).map { it.toProvince() })
        }.toList()
    }

    /**
     * The parent key selects which children getAddress returns, so the converter must match the
     * level of the key passed in.
     */
    override suspend fun getCities(provinceKey: String): List<City> {
        val response = addressApi.getAddress(provinceKey)

        return arrayListOf<City>().apply {
            addAll(validateResponse(response).map { it.toCity() })
        }.toList()
    }

    override suspend fun getDistricts(cityKey: String): List<District> {
        val response = addressApi.getAddress(cityKey)

        return arrayListOf<District>().apply {
            addAll(validateResponse(response).map { it.toDistrict() })
        }.toList()
    }

    override suspend fun getSubDistricts(districtKey: String): List<SubDistrict> {
        val response = addressApi.getAddress(districtKey)

        return arrayListOf<SubDistrict>().apply {
            addAll(validateResponse(response).map { it.toSubDistrict() })
        }.toList()
    }

    /**
     * A new instance is built on each call from positional literals, so a change in Occupation's
     * parameter order would silently shift these values.
     */
    private fun getOtherOccupation(): Occupation = Occupation(
        "0",
        "Lainnya",
        false,
        "",
        "LAINNYA",
        "",
    )

}

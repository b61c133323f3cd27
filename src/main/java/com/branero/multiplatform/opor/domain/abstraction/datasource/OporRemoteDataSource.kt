/*
 * Declares suspending lookups that return domain models: four levels of places and two flat lists,
 * occupations and sources of income.
 */
package com.branero.multiplatform.opor.domain.abstraction.datasource

import com.branero.multiplatform.opor.domain.model.City
import com.branero.multiplatform.opor.domain.model.District
import com.branero.multiplatform.opor.domain.model.Occupation
import com.branero.multiplatform.opor.domain.model.Province
import com.branero.multiplatform.opor.domain.model.SourceOfIncome
import com.branero.multiplatform.opor.domain.model.SubDistrict

interface OporRemoteDataSource {

    /**
     * Each child level takes a key string from its parent, so callers walk provinces, then cities,
     * districts and sub-districts.
     */
    suspend fun getCities(provinceKey: String): List<City>
    suspend fun getDistricts(cityKey: String): List<District>
    suspend fun getOccupations(): List<Occupation>
    suspend fun getProvinces(): List<Province>
    suspend fun getSourceOfIncome(): List<SourceOfIncome>
    suspend fun getSubDistricts(districtKey: String): List<SubDistrict>

}

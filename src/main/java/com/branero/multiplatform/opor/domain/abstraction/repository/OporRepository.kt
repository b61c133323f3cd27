/*
 * Mirrors the remote data source's six suspending lookups with the same parameters and return
 * types, though the occupation lookup here is named getOccupation.
 */
package com.branero.multiplatform.opor.domain.abstraction.repository

import com.branero.multiplatform.opor.domain.model.City
import com.branero.multiplatform.opor.domain.model.District
import com.branero.multiplatform.opor.domain.model.Occupation
import com.branero.multiplatform.opor.domain.model.Province
import com.branero.multiplatform.opor.domain.model.SourceOfIncome
import com.branero.multiplatform.opor.domain.model.SubDistrict

interface OporRepository {

    /**
     * Parent keys chain the lookups: a province key gives cities, a city key gives districts, and
     * a district key gives sub-districts.
     */
    suspend fun getCities(provinceKey: String): List<City>
    suspend fun getDistricts(cityKey: String): List<District>
    suspend fun getOccupation(): List<Occupation>
    suspend fun getProvinces(): List<Province>
    suspend fun getSourceOfIncome(): List<SourceOfIncome>
    suspend fun getSubDistricts(districtKey: String): List<SubDistrict>

}

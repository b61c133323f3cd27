/*
 * Serves occupation, income-source and address lookups by passing each call straight to the remote
 * data source, with no caching or mapping. Address lookups form a chain: a province key yields
 * cities, a city key yields districts, and a district key yields sub-districts.
 */
package com.branero.multiplatform.opor.data.repository

import com.branero.multiplatform.opor.domain.abstraction.datasource.OporRemoteDataSource
import com.branero.multiplatform.opor.domain.abstraction.repository.OporRepository
import com.branero.multiplatform.opor.domain.model.City
import com.branero.multiplatform.opor.domain.model.District
import com.branero.multiplatform.opor.domain.model.Occupation
import com.branero.multiplatform.opor.domain.model.Province
import com.branero.multiplatform.opor.domain.model.SourceOfIncome
import com.branero.multiplatform.opor.domain.model.SubDistrict

/**
 * The data source is the only state held, so every call fetches afresh.
 */
internal class OporRepositoryImpl(private val dataSource: OporRemoteDataSource) : OporRepository {
    /**
     * Nothing is caught, so a data source failure reaches the caller unchanged, and an empty list
     * passes through as is.
     */
    override suspend fun getOccupation(): List<Occupation> {
        return dataSource.getOccupations()
    }

    override suspend fun getSourceOfIncome(): List<SourceOfIncome> {
        return dataSource.getSourceOfIncome()
    }

    override suspend fun getProvinces(): List<Province> {
        return dataSource.getProvinces()
    }

    override suspend fun getCities(provinceKey: String): List<City> {
        return dataSource.getCities(provinceKey)
    }

    override suspend fun getDistricts(cityKey: String): List<District> {
        return dataSource.getDistricts(cityKey)
    }

    override suspend fun getSubDistricts(districtKey: String): List<SubDistrict> {
        return dataSource.getSubDistricts(districtKey)
    }
}

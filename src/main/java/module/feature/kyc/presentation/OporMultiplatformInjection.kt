/*
 * Wires the KYC lookup chain into Dagger. It builds one remote data source from three API clients
 * that share a single Ktor configuration, puts a repository over that source, and creates six use
 * cases that each take that repository. Dagger resolves the chain data source → repository → use
 * case from the return types. Because every provider is @Singleton, each object is built once per
 * component and shared by everything that injects it.
 */
package module.feature.kyc.presentation

import com.branero.multiplatform.opor.data.api.AddressApiImpl
import com.branero.multiplatform.opor.data.api.OccupationApiImpl
import com.branero.multiplatform.opor.data.api.SourceOfIncomeApiImpl
import com.branero.multiplatform.opor.data.datasource.OporRemoteDataSourceImpl
import com.branero.multiplatform.opor.data.repository.OporRepositoryImpl
import com.branero.multiplatform.opor.domain.abstraction.datasource.OporRemoteDataSource
import com.branero.multiplatform.opor.domain.abstraction.repository.OporRepository
import com.branero.multiplatform.opor.domain.usecase.GetCities
import com.branero.multiplatform.opor.domain.usecase.GetDistricts
import com.branero.multiplatform.opor.domain.usecase.GetOccupationCollection
import com.branero.multiplatform.opor.domain.usecase.GetProvinces
import com.branero.multiplatform.opor.domain.usecase.GetSourceOfIncome
import com.branero.multiplatform.opor.domain.usecase.GetSubDistricts

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import module.corecustomer.basedata.KtorApiConfig
import module.corecustomer.basedata.KtorNetworkApiConfig
import module.corecustomer.customerhub.domain.CustomerDomainModule

@Module
object OporMultiplatformInjection {

    @Singleton
    @Provides
    fun provideOccupationDataSource(
        @KtorApiConfig ktorApiConfiguration: KtorNetworkApiConfig
    ): OporRemoteDataSource {
        // The configuration is made once for the KYC domain. The same value then goes to the
        // occupation, source-of-income and address clients, so all three calls use the same
        // network setup.
        val ktorConfig = ktorApiConfiguration.setConfig(CustomerDomainModule.KYC)
        return OporRemoteDataSourceImpl(
            OccupationApiImpl(ktorConfig),
            SourceOfIncomeApiImpl(ktorConfig),
            AddressApiImpl(ktorConfig)
        )
    }

    @Singleton
    @Provides
    fun provideOccupationRepository(dataSource: OporRemoteDataSource): OporRepository {
        return OporRepositoryImpl(dataSource)
    }

    /**
     * The use case providers below each wrap the same shared repository. They differ only in which
     * use case class they build.
     */
    @Singleton
    @Provides
    fun provideGetOccupation(oporRepository: OporRepository): GetOccupationCollection {
        return GetOccupationCollection(oporRepository)
    }

    @Singleton
    @Provides
    fun provideGetSourceOfIncome(oporRepository: OporRepository): GetSourceOfIncome {
        return GetSourceOfIncome(oporRepository)
    }

    @Singleton
    @Provides
    fun provideGetProvince(oporRepository: OporRepository): GetProvinces {
        return GetProvinces(oporRepository)
    }

    @Singleton
    @Provides
    fun provideGetCity(oporRepository: OporRepository): GetCities {
        return GetCities(oporRepository)
    }

    /**
     * This provider and the next are named get… rather than provide…. Dagger binds by return type
     * and annotations, not by method name, so they inject like the others.
     */
    @Singleton
    @Provides
    fun getDistrict(oporRepository: OporRepository): GetDistricts {
        return GetDistricts(oporRepository)
    }

    @Singleton
    @Provides
    fun getSubDistrict(oporRepository: OporRepository): GetSubDistricts {
        return GetSubDistricts(oporRepository)
    }
}

/*
 * Dagger module that builds the voucher feature's singleton object graph. A Retrofit API yields
 * the remote data source, and a Room database yields the local one. The repository combines the
 * two, and both use cases are built on that repository plus the user config repository. Dagger
 * resolves the call order from the parameters: the database must exist before the local source,
 * and both sources before the repository. The CustomerDomainModule.Voucher key selects the API and
 * also names the database file.
 */
package module.features.voucher.data.di

import android.app.Application
import androidx.room.Room
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import module.common.core.domain.repository.UserConfigRepository
import module.corecustomer.basedata.DefaultRetrofitBuilder
import module.corecustomer.basedata.RetrofitBuilder
import module.corecustomer.customerhub.domain.CustomerDomainModule
import module.features.voucher.data.database.VoucherDatabase
import module.features.voucher.data.database.migrationList
import module.features.voucher.data.datasource.VoucherLocalDataSourceImpl
import module.features.voucher.data.datasource.VoucherRemoteDataSourceImpl
import module.features.voucher.data.repository.VoucherRepositoryImpl
import module.features.voucher.domain.abstraction.VoucherLocalDataSource
import module.features.voucher.domain.abstraction.VoucherRemoteDataSource
import module.features.voucher.domain.abstraction.VoucherRepository
import module.features.voucher.domain.usecase.GetDetailVoucher
import module.features.voucher.domain.usecase.GetListVoucher

@Module
object VoucherDI {
    @Singleton
    @Provides
    fun providesRemoteVoucher(
        @DefaultRetrofitBuilder retrofitBuilder: RetrofitBuilder
    ): VoucherRemoteDataSource {
        // The builder picks which API to build from the Voucher domain key, and
        // VoucherRemoteDataSourceImpl wraps the result.
        val api = retrofitBuilder.build(CustomerDomainModule.Voucher)
        return VoucherRemoteDataSourceImpl(api)
    }

    @Singleton
    @Provides
    fun providesVoucherDatabase(
        application: Application
    ): VoucherDatabase {
        // The database file is named after the enum constant's name, so renaming Voucher would
        // make Room open a different, empty file.
        val dbName = CustomerDomainModule.Voucher.name
        val migrations = migrationList
        val builder = Room.databaseBuilder(application, VoucherDatabase::class.java, dbName)
        // Migrations from migrationList are spread into addMigrations only when the list has
        // entries.
        if (migrations.isNotEmpty()) {
            builder.addMigrations(*migrations.toTypedArray())
        }
        return builder.build()
    }

    @Singleton
    @Provides
    fun providesLocalVoucher(
        voucherDatabase: VoucherDatabase
    ): VoucherLocalDataSource {
        // The database itself is handed over along with both DAOs taken from it.
        return VoucherLocalDataSourceImpl(
            voucherDatabase.voucherDao(),
            voucherDatabase.voucherDetailDao(),
            voucherDatabase
        )
    }

    @Singleton
    @Provides
    fun provideVoucherRepository(
        remote: VoucherRemoteDataSource,
        local: VoucherLocalDataSource
    ): VoucherRepository {
        return VoucherRepositoryImpl(remote, local)
    }

    /**
     * Each use case gets the shared singleton repository plus UserConfigRepository.
     */
    @Singleton
    @Provides
    fun providesGetListVoucher(
        repository: VoucherRepository, userRepos: UserConfigRepository
    ): GetListVoucher {
        return GetListVoucher(repository, userRepos)
    }

    @Singleton
    @Provides
    fun providesGetDetailVoucher(
        repository: VoucherRepository, userRepos: UserConfigRepository
    ): GetDetailVoucher {
        return GetDetailVoucher(repository, userRepos)
    }
}

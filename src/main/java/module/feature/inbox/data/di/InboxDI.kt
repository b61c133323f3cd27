/*
 * Dagger module that builds the inbox feature's object graph, from storage up to use cases. A Room
 * database and a preference store, both named after CustomerDomainModule.Inbox, feed the local
 * data source, while a Retrofit builder feeds the remote one; the repository takes both sources.
 * Each use case then receives that repository, and all but RequestMarkReadInbox and ParseInbox
 * also take UserConfigRepository. Every provider is singleton-scoped, so each type is created once
 * and shared, and Dagger orders creation from the parameter types, so no call order has to be kept
 * by hand.
 */
package module.feature.inbox.data.di

import android.app.Application
import android.content.Context

import androidx.room.Room

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import module.common.core.domain.repository.UserConfigRepository
import module.corecustomer.basedata.DefaultRetrofitBuilder
import module.corecustomer.basedata.RetrofitBuilder
import module.corecustomer.customerhub.domain.CustomerDomainModule
import module.feature.inbox.data.database.InboxDatabase
import module.feature.inbox.data.database.migrationList
import module.feature.inbox.data.datasource.InboxLocalDataSourceImpl
import module.feature.inbox.data.datasource.InboxRemoteDataSourceImpl
import module.feature.inbox.data.preference.CategoryInboxPreference
import module.feature.inbox.data.repository.InboxRepositoryImpl
import module.feature.inbox.domain.datasource.InboxLocalDataSource
import module.feature.inbox.domain.datasource.InboxRemoteDataSource
import module.feature.inbox.domain.repository.InboxRepository
import module.feature.inbox.domain.usecase.GetUnreadInbox
import module.feature.inbox.domain.usecase.ParseInbox
import module.feature.inbox.domain.usecase.RequestCategoryInbox
import module.feature.inbox.domain.usecase.RequestListInbox
import module.feature.inbox.domain.usecase.RequestMarkReadAllInbox
import module.feature.inbox.domain.usecase.RequestMarkReadInbox

@Module
object InboxDI {

    /**
     * Singleton-scoped, so every injection shares one InboxDatabase. The file name is
     * CustomerDomainModule.Inbox.name, the same name the preference store uses.
     */
    @Provides
    @Singleton
    fun provideDatabase(
        application: Application
    ): InboxDatabase = Room
        .databaseBuilder(
            application,
            InboxDatabase::class.java,
            CustomerDomainModule.Inbox.name
        ).apply {
            // Spreads the list into the vararg addMigrations; the check skips the call when no
            // migration is defined, leaving the builder as created.
            if (migrationList.isNotEmpty()) {
                addMigrations(*migrationList.toTypedArray())
            }
        }
        .build()

    /**
     * Takes the application context rather than an activity's, so the singleton store is not tied
     * to any screen's lifetime.
     */
    @Provides
    @Singleton
    fun provideInboxPreference(
        @ApplicationContext context: Context
    ) = CategoryInboxPreference(context)

    /**
     * The qualifier picks the default RetrofitBuilder binding; the object it builds for the Inbox
     * module is passed to the remote implementation.
     */
    @Provides
    @Singleton
    fun provideInboxRemoteDataSource(@DefaultRetrofitBuilder retrofitBuilder: RetrofitBuilder): InboxRemoteDataSource =
        InboxRemoteDataSourceImpl(retrofitBuilder.build(CustomerDomainModule.Inbox))

    /**
     * Because provideDatabase is singleton-scoped, inboxDatabase and database are the same
     * instance. The DAO comes from the first, and the second is passed on as-is.
     */
    @Provides
    @Singleton
    fun provideHInboxLocalDataSource(
        inboxDatabase: InboxDatabase,
        categoryInboxPreference: CategoryInboxPreference,
        database: InboxDatabase,
    ): InboxLocalDataSource = InboxLocalDataSourceImpl(
        inboxDatabase.inboxDao(),
        categoryInboxPreference,
        database
    )


    /**
     * Remote and local sources are combined here; every use case provider below shares this single
     * repository.
     */
    @Provides
    @Singleton
    fun provideInboxRepository(
        inboxRemoteDataSource: InboxRemoteDataSource,
        inboxLocalDataSource: InboxLocalDataSource
    ): InboxRepository =
        InboxRepositoryImpl(inboxRemoteDataSource, inboxLocalDataSource)

    /**
     * Dagger matches providers by return type, so despite its name this method supplies
     * RequestListInbox.
     */
    @Provides
    @Singleton
    fun provideRequestCategoryInboxCollection(
        inboxRepository: InboxRepository,
        userConfigRepository: UserConfigRepository
    ): RequestListInbox =
        RequestListInbox(inboxRepository, userConfigRepository)

    @Provides
    @Singleton
    fun provideRequestCategoryInbox(
        inboxRepository: InboxRepository,
        userConfigRepository: UserConfigRepository
    ): RequestCategoryInbox =
        RequestCategoryInbox(inboxRepository, userConfigRepository)

    @Provides
    @Singleton
    fun provideRequestMarkReadAllInbox(
        inboxRepository: InboxRepository,
        userConfigRepository: UserConfigRepository
    ): RequestMarkReadAllInbox = RequestMarkReadAllInbox(inboxRepository, userConfigRepository)

    /**
     * Unlike the list, category, mark-all and unread use cases, this one takes only the
     * repository.
     */
    @Provides
    @Singleton
    fun provideRequestMarkReadInbox(
        inboxRepository: InboxRepository,
    ): RequestMarkReadInbox = RequestMarkReadInbox(inboxRepository)

    @Provides
    @Singleton
    fun provideParseInbox(
        inboxRepository: InboxRepository
    ): ParseInbox = ParseInbox(inboxRepository)

    @Provides
    @Singleton
    fun provideGetUnreadInbox(
        inboxRepository: InboxRepository,
        userConfigRepository: UserConfigRepository,
    ): GetUnreadInbox = GetUnreadInbox(inboxRepository, userConfigRepository)

}

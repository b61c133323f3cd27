package module.common.core.presentation.app

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

import module.corecustomer.basepresentation.application.BraneRoApp

@Module
internal abstract class AppInjection {

    /**
     * Exposes the implementation under the BraneRoApp interface, as one shared instance.
     */
    @Singleton
    @Binds
    abstract fun bind(app: BraneRoAppImpl): BraneRoApp

}

/*
 * Dagger module that registers HistoryDetailActivity as the history destination. It also registers
 * three app-link paths that open it, each passing the link's "id" query and a fixed status string.
 */
package module.feature.history.presentation

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import module.corecustomer.customerhub.feature.HistoryModule

@Module
internal object HistoryInjection {

  /**
   * Singleton scope lets provideDeeplinkHistory receive this same HistoryModule instance.
   */
  @Singleton
  @Provides
  fun provideHistoryModule(): HistoryModule = HistoryModule(HistoryDetailActivity::class)

  @Singleton
  @Provides
  fun provideDeeplinkHistory(
    historyModule: HistoryModule,
  ): HistoryModule.DeepLink = HistoryModule.DeepLink(
    listOf(
      "/applink/success",
      "/applink/pending",
      "/applink/failed",
    ),
  ) { data, navigator ->
    when (data.path) {
      "/applink/success" -> navigator.navigateTo(
        historyModule, HistoryModule.Data(
          data.queries["id"].toString(),
          "success",
        ),
      )
      "/applink/pending" -> navigator.navigateTo(
        historyModule, HistoryModule.Data(
          data.queries["id"].toString(),
          "pending",
        ),
      )
      "/applink/failed" -> navigator.navigateTo(
        historyModule, HistoryModule.Data(
          data.queries["id"].toString(),
          "failed",
        ),
      )
    }
  }
}

/*
 * Supplies the RequestHistoryDetail use case to the Dagger graph from a HistoryRepository. get
 * resolves the repository and forwards it through the static provideRequestHistoryDetail to
 * HistoryDI.INSTANCE.
 */
package module.feature.history.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.history.domain.repository.HistoryRepository;
import module.feature.history.domain.usecase.RequestHistoryDetail;

public final class HistoryDI_ProvideRequestHistoryDetailFactory implements Factory<RequestHistoryDetail> {
  private final Provider<HistoryRepository> historyRepositoryProvider;

  public HistoryDI_ProvideRequestHistoryDetailFactory(
      Provider<HistoryRepository> historyRepositoryProvider) {
    this.historyRepositoryProvider = historyRepositoryProvider;
  }

  @Override
  public RequestHistoryDetail get() {
    // The repository and the use case are obtained fresh on each call; this factory keeps only the
    // provider.
    return provideRequestHistoryDetail(historyRepositoryProvider.get());
  }

  public static HistoryDI_ProvideRequestHistoryDetailFactory create(
      Provider<HistoryRepository> historyRepositoryProvider) {
    return new HistoryDI_ProvideRequestHistoryDetailFactory(historyRepositoryProvider);
  }

  public static RequestHistoryDetail provideRequestHistoryDetail(
      HistoryRepository historyRepository) {
    // Guards the graph against a null use case from HistoryDI by throwing NullPointerException.
    return Preconditions.checkNotNullFromProvides(HistoryDI.INSTANCE.provideRequestHistoryDetail(historyRepository));
  }
}

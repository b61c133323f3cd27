/*
 * Builds InquiryCashInViewModel in two stages. Three dependencies go to the constructor, then four
 * more are written, through the base class's injector, into members declared by its base inquiry
 * view model. Seven providers back the two stages, and each get() call queries all seven once.
 * Because of this split, the constructor's own code runs before the four base-class members are
 * set.
 */
package module.feature.cardlesswithdrawal.presentation.indomaret.cashin;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.common.core.domain.usecase.GetString;
import module.feature.bonbal.domain.usecase.GetLocalBonbal;
import module.feature.cardlesswithdrawal.domain.usecase.GenerateTokenIndomaret;
import module.features.balance.domain.usecase.GetLocalBalance;
import module.features.payment.domain.usecase.GetPurchaseInsiderProduct;
import module.features.payment.domain.usecase.SetPurchaseInsiderProduct;
import module.features.payment.domain.usecase.UpdateInquiry;
import module.features.payment.presentation.viewmodel.BaseInquiryViewModel_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InquiryCashInViewModel_Factory implements Factory<InquiryCashInViewModel> {
  // The first three providers feed constructor arguments; the last four feed member injection
  // after construction.
  private final Provider<GetString> getStringProvider;

  private final Provider<UpdateInquiry> updateInquiryProvider;

  private final Provider<GenerateTokenIndomaret> generateTokenIndomaretProvider;

  private final Provider<GetLocalBalance> getLocalBalanceProvider;

  private final Provider<GetLocalBonbal> getLocalBonbalProvider;

  private final Provider<GetPurchaseInsiderProduct> getPurchaseInsiderProductLocalProvider;

  private final Provider<SetPurchaseInsiderProduct> setPurchaseInsiderProductLocalProvider;

  public InquiryCashInViewModel_Factory(Provider<GetString> getStringProvider,
      Provider<UpdateInquiry> updateInquiryProvider,
      Provider<GenerateTokenIndomaret> generateTokenIndomaretProvider,
      Provider<GetLocalBalance> getLocalBalanceProvider,
      Provider<GetLocalBonbal> getLocalBonbalProvider,
      Provider<GetPurchaseInsiderProduct> getPurchaseInsiderProductLocalProvider,
      Provider<SetPurchaseInsiderProduct> setPurchaseInsiderProductLocalProvider) {
    this.getStringProvider = getStringProvider;
    this.updateInquiryProvider = updateInquiryProvider;
    this.generateTokenIndomaretProvider = generateTokenIndomaretProvider;
    this.getLocalBalanceProvider = getLocalBalanceProvider;
    this.getLocalBonbalProvider = getLocalBonbalProvider;
    this.getPurchaseInsiderProductLocalProvider = getPurchaseInsiderProductLocalProvider;
    this.setPurchaseInsiderProductLocalProvider = setPurchaseInsiderProductLocalProvider;
  }

  @Override
  public InquiryCashInViewModel get() {
    // Constructor injection comes first; code running inside the constructor cannot yet use the
    // four members assigned below.
    InquiryCashInViewModel instance = newInstance(getStringProvider.get(), updateInquiryProvider.get(), generateTokenIndomaretProvider.get());
    // These four writes need the built instance, so they must follow newInstance; skipping any one
    // leaves that member unassigned by this factory.
    BaseInquiryViewModel_MembersInjector.injectGetLocalBalance(instance, getLocalBalanceProvider.get());
    BaseInquiryViewModel_MembersInjector.injectGetLocalBonbal(instance, getLocalBonbalProvider.get());
    BaseInquiryViewModel_MembersInjector.injectGetPurchaseInsiderProductLocal(instance, getPurchaseInsiderProductLocalProvider.get());
    BaseInquiryViewModel_MembersInjector.injectSetPurchaseInsiderProductLocal(instance, setPurchaseInsiderProductLocalProvider.get());
    return instance;
  }

  // Stores the providers without calling them; nothing is fetched until get().
  public static InquiryCashInViewModel_Factory create(Provider<GetString> getStringProvider,
      Provider<UpdateInquiry> updateInquiryProvider,
      Provider<GenerateTokenIndomaret> generateTokenIndomaretProvider,
      Provider<GetLocalBalance> getLocalBalanceProvider,
      Provider<GetLocalBonbal> getLocalBonbalProvider,
      Provider<GetPurchaseInsiderProduct> getPurchaseInsiderProductLocalProvider,
      Provider<SetPurchaseInsiderProduct> setPurchaseInsiderProductLocalProvider) {
    return new InquiryCashInViewModel_Factory(getStringProvider, updateInquiryProvider, generateTokenIndomaretProvider, getLocalBalanceProvider, getLocalBonbalProvider, getPurchaseInsiderProductLocalProvider, setPurchaseInsiderProductLocalProvider);
  }

  // Performs only the constructor step: a view model made here has none of the four base-class
  // members set, unlike one from get().
  public static InquiryCashInViewModel newInstance(GetString getString, UpdateInquiry updateInquiry,
      GenerateTokenIndomaret generateTokenIndomaret) {
    return new InquiryCashInViewModel(getString, updateInquiry, generateTokenIndomaret);
  }
}

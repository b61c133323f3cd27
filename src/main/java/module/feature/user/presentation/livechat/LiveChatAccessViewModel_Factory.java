/*
 * Builds LiveChatAccessViewModel instances from five providers: a content-URL lookup, local user
 * data, MSISDN and token use cases, and a TaskCrypto instance. get resolves all five each time it
 * is called and passes them through newInstance to the view model constructor in that fixed order.
 * create only wraps the providers and resolves nothing.
 */
package module.feature.user.presentation.livechat;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.common.core.domain.usecase.GetMSISDN;
import module.common.core.domain.usecase.GetToken;
import module.common.reference.domain.usecase.GetContentUrlByKey;
import module.feature.user.domain.usecase.GetUserDataLocal;
import module.libraries.coresec.implement.TaskCrypto;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LiveChatAccessViewModel_Factory implements Factory<LiveChatAccessViewModel> {
  // Providers are kept instead of values, so no dependency is resolved until get runs.
  private final Provider<GetContentUrlByKey> getContentUrlByKeyProvider;

  private final Provider<GetUserDataLocal> getUserDataLocalProvider;

  private final Provider<GetMSISDN> getMSISDNProvider;

  private final Provider<GetToken> getTokenProvider;

  private final Provider<TaskCrypto> taskCryptoProvider;

  public LiveChatAccessViewModel_Factory(
      Provider<GetContentUrlByKey> getContentUrlByKeyProvider,
      Provider<GetUserDataLocal> getUserDataLocalProvider, Provider<GetMSISDN> getMSISDNProvider,
      Provider<GetToken> getTokenProvider, Provider<TaskCrypto> taskCryptoProvider) {
    this.getContentUrlByKeyProvider = getContentUrlByKeyProvider;
    this.getUserDataLocalProvider = getUserDataLocalProvider;
    this.getMSISDNProvider = getMSISDNProvider;
    this.getTokenProvider = getTokenProvider;
    this.taskCryptoProvider = taskCryptoProvider;
  }

  // There is no caching: each call yields a new view model and asks every provider again. A
  // provider failure propagates out of get, and no instance is produced.
  @Override
  public LiveChatAccessViewModel get() {
    return newInstance(getContentUrlByKeyProvider.get(), getUserDataLocalProvider.get(), getMSISDNProvider.get(), getTokenProvider.get(), taskCryptoProvider.get());
  }

  public static LiveChatAccessViewModel_Factory create(
      Provider<GetContentUrlByKey> getContentUrlByKeyProvider,
      Provider<GetUserDataLocal> getUserDataLocalProvider, Provider<GetMSISDN> getMSISDNProvider,
      Provider<GetToken> getTokenProvider, Provider<TaskCrypto> taskCryptoProvider) {
    return new LiveChatAccessViewModel_Factory(getContentUrlByKeyProvider, getUserDataLocalProvider, getMSISDNProvider, getTokenProvider, taskCryptoProvider);
  }

  // The argument order here and in get must match the view model constructor. No null checks are
  // made on the way through.
  public static LiveChatAccessViewModel newInstance(GetContentUrlByKey getContentUrlByKey,
      GetUserDataLocal getUserDataLocal, GetMSISDN getMSISDN, GetToken getToken,
      TaskCrypto taskCrypto) {
    return new LiveChatAccessViewModel(getContentUrlByKey, getUserDataLocal, getMSISDN, getToken, taskCrypto);
  }
}

/*
 * Builds GenericFormActivityViewModel instances for Dagger by holding one Provider for each of the
 * six constructor dependencies. Each get() call asks every provider for its value and passes the
 * six results to newInstance in constructor order. create() only wraps the providers, and nothing
 * is resolved until get() runs, so a dependency that cannot be built fails only when the view
 * model is requested.
 */
package module.features.mojito.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.common.core.domain.usecase.GetString;
import module.features.mojito.domain.usecase.GetFormTemplate;
import module.features.mojito.domain.usecase.GetRegionalList;
import module.features.mojito.domain.usecase.GetSelectionList;
import module.features.mojito.domain.usecase.GetSubmissionState;
import module.features.mojito.domain.usecase.SubmitForm;

public final class GenericFormActivityViewModel_Factory implements Factory<GenericFormActivityViewModel> {
  /**
   * The six provider fields follow the view model constructor's parameter order, and get() relies
   * on that order when it passes them along; getRegionalSelectionListProvider holds a
   * GetRegionalList provider despite its name.
   */
  private final Provider<GetFormTemplate> getFormTemplateProvider;

  private final Provider<SubmitForm> submitFormProvider;

  private final Provider<GetSelectionList> getSelectionListProvider;

  private final Provider<GetRegionalList> getRegionalSelectionListProvider;

  private final Provider<GetString> getStringProvider;

  private final Provider<GetSubmissionState> getSubmissionStateProvider;

  public GenericFormActivityViewModel_Factory(
      Provider<GetFormTemplate> getFormTemplateProvider,
      Provider<SubmitForm> submitFormProvider,
      Provider<GetSelectionList> getSelectionListProvider,
      Provider<GetRegionalList> getRegionalSelectionListProvider,
      Provider<GetString> getStringProvider,
      Provider<GetSubmissionState> getSubmissionStateProvider) {
    this.getFormTemplateProvider = getFormTemplateProvider;
    this.submitFormProvider = submitFormProvider;
    this.getSelectionListProvider = getSelectionListProvider;
    this.getRegionalSelectionListProvider = getRegionalSelectionListProvider;
    this.getStringProvider = getStringProvider;
    this.getSubmissionStateProvider = getSubmissionStateProvider;
  }

  /**
   * Resolves all six providers in field order and builds a new view model on every call; this
   * factory keeps no instance of its own.
   */
  @Override
  public GenericFormActivityViewModel get() {
    return newInstance(getFormTemplateProvider.get(), submitFormProvider.get(), getSelectionListProvider.get(), getRegionalSelectionListProvider.get(), getStringProvider.get(), getSubmissionStateProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor; it performs no null checks, so a
   * null provider surfaces only later, when get() dereferences it.
   */
  public static GenericFormActivityViewModel_Factory create(
      Provider<GetFormTemplate> getFormTemplateProvider,
      Provider<SubmitForm> submitFormProvider,
      Provider<GetSelectionList> getSelectionListProvider,
      Provider<GetRegionalList> getRegionalSelectionListProvider,
      Provider<GetString> getStringProvider,
      Provider<GetSubmissionState> getSubmissionStateProvider) {
    return new GenericFormActivityViewModel_Factory(getFormTemplateProvider, submitFormProvider, getSelectionListProvider, getRegionalSelectionListProvider, getStringProvider, getSubmissionStateProvider);
  }

  /**
   * Builds the view model straight from dependencies already in hand, bypassing the providers; the
   * arguments go to the constructor unchanged and in the same order.
   */
  public static GenericFormActivityViewModel newInstance(GetFormTemplate getFormTemplate,
      SubmitForm submitForm, GetSelectionList getSelectionList,
      GetRegionalList getRegionalSelectionList, GetString getString,
      GetSubmissionState getSubmissionState) {
    return new GenericFormActivityViewModel(getFormTemplate, submitForm, getSelectionList, getRegionalSelectionList, getString, getSubmissionState);
  }
}

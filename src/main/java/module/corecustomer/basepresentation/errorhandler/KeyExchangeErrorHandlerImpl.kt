/*
 * Shows an error sheet when a security key is missing, and recovers through a retry chain. Tapping
 * the sheet's action shows a loader, resets retryCount and starts fetchKey. A successful fetch
 * leads to checkVersion, and success there closes both sheets. Failures in either stage retry
 * through the shared retryCount until the limit is reached. A fetch that fails past the limit ends
 * the activity task and returns to splash. The sheet and loader are built lazily once per
 * instance, so every call works on the same two dialogs.
 */
package module.corecustomer.basepresentation.errorhandler

import android.content.Context
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import module.corecustomer.basepresentation.CustomerActivity
import module.corecustomer.basepresentation.R
import module.corecustomer.customerhub.CustomerFeatureModuleWithPayload
import module.corecustomer.customerhub.feature.GenericErrorModule
import module.corecustomer.customerhub.feature.HomeModule
import module.corecustomer.customerhub.feature.SplashModule
import module.domain.security.domain.usecase.FetchKeyUseCase
import module.feature.info.InfoSheet
import module.feature.loading.BlockLoading
import module.feature.splash.domain.usecase.CheckVersionStatus
import module.libraries.datacore.security.Result
import module.libraries.datacore.usecase.DataResult
import module.template.collection.collection.CellItem
import module.template.info.model.InfoItem
import timber.log.Timber

class KeyExchangeErrorHandlerImpl @Inject constructor(
    @ActivityContext private val context: Context,
    private val fetchKeyUseCase: FetchKeyUseCase,
    private val checkVersionStatus: CheckVersionStatus,
    private val splashModule: SplashModule,
    private val genericErrorModule: GenericErrorModule,
) : KeyExchangeErrorHandler {

    /**
     * Built on the first showDialog call and reused afterward, so the isShowing check always
     * refers to this one sheet.
     */
    private val dialog by lazy { createDialog() }
    /**
     * Created once with isCancelable = false, and dismissed only by the code paths that end the
     * retry chain.
     */
    private val loadingDialog by lazy {
        BlockLoading(
            context = context,
            message = context.getString(R.string.la_general_loader_label),
            isCancelable = false
        )
    }

    private fun createDialog(): InfoSheet {
        return InfoSheet
            .build(
                context = context,
                items = listOf(
                    InfoItem.Cell(
                        CellItem
                            .Image(
                                context.getString(R.string.la_general_bottomsheet_errorsecuritykey_label),
                                image = R.drawable.la_general_bottomsheet_errorkey_il_large_graphicon
                            ).apply {
                                description =
                                    context.getString(R.string.la_general_bottomsheet_errorsecuritykey_desc)
                            }
                    )
                )
            )
            .apply {
                setAction(
                    context.getString(R.string.la_general_bottomsheet_errorsecuritykey_action)
                ) {
                    // The loader appears before the first fetch and stays up across every retry
                    // until one of the ending branches closes it.
                    loadingDialog.show()
                    retryCount = 0
                    fetchKey()
                }
            }
    }

    override fun showDialog() {
        // The guard keeps repeated calls from showing the same sheet twice.
        if (!this.dialog.isShowing) {
            this.dialog.show()
        }
    }
    /**
     * Reset on every tap on the action. It counts the retries that follow that tap.
     */
    var retryCount: Int = 0
    /**
     * Each call, including each retry, launches a new coroutine in a fresh Main-dispatcher scope.
     * Retries call fetchKey again from inside emit rather than looping.
     */
    private fun fetchKey(){
        CoroutineScope(Dispatchers.Main).launch {
            fetchKeyUseCase.invoke().collect(object : FlowCollector<Result<Boolean>> {
                override suspend fun emit(value: Result<Boolean>) {
                    when(value) {
                        // Nothing is done here because the loader is already visible.
                        Result.Loading -> {}
                        is Result.Success -> {
                            // Any Success moves on to the version check, whatever Boolean it
                            // carries.
                            checkVersion()
                        }
                        // Time drift failures are not retried
                        is Result.Failure -> {
                            // The check relies on the Result's toString text containing this
                            // phrase. When it matches, only the loading sheet is closed.
                            if (value.toString().contains("Failed time drift")) loadingDialog.dismiss()
                            if (!value.toString().contains("Failed time drift")) {
                                // retryCount starts at 0 and is raised before each retry, so there
                                // are up to 6 retries after the first attempt. The seventh
                                // consecutive failure goes to the else branch.
                                if (retryCount < 6) {
                                    retryCount++
                                    fetchKey()
                                } else {
                                    // The injected activity context has to be a CustomerActivity
                                    // here. Its task is finished, and it then navigates to splash
                                    // with the Dashboard payload.
                                    loadingDialog.dismiss()
                                    (context as CustomerActivity).run {
                                        this.activity.finishAffinity()
                                        Timber.tag("finish_affinity").d("CoreCustomer - Notification finish affinity")
                                        navigateTo(
                                            splashModule as CustomerFeatureModuleWithPayload<SplashModule.Data>,
                                            SplashModule.Data(
                                                HomeModule.Payload.Dashboard
                                            ))
                                    }
                                }
                            }
                        }
                        is Result.FailureWithException -> {
                            // Same handling as the Failure branch: a time-drift text only closes
                            // the loader, and any other failure retries or ends the task.
                            if (value.toString().contains("Failed time drift")) loadingDialog.dismiss()
                            if (!value.toString().contains("Failed time drift")) {
                                if (retryCount < 6) {
                                    retryCount++
                                    fetchKey()
                                } else {
                                    loadingDialog.dismiss()
                                    (context as CustomerActivity).run {
                                        this.activity.finishAffinity()
                                        Timber.tag("finish_affinity").d("CoreCustomer - Notification finish affinity")
                                        navigateTo(
                                            splashModule as CustomerFeatureModuleWithPayload<SplashModule.Data>,
                                            SplashModule.Data(
                                                HomeModule.Payload.Dashboard
                                            ))
                                    }
                                }
                            }
                        }
                    }
                }
            })
        }
    }
    private fun checkVersion() {
        // A failed version check also counts toward the retry limit. Once the limit is reached,
        // only the loading sheet is closed and the error sheet stays open.
        checkVersionStatus.invoke{ result->
            when(result){
                is DataResult.Success -> {
                    // This is the only path that closes the error sheet itself.
                    loadingDialog.dismiss()
                    dialog.dismiss()
                }
                is DataResult.Failure -> {
                    // The counter is shared with fetchKey, so both stages draw on one budget. For
                    // example, 3 fetch failures and then a version failure leave retryCount at 4.
                    if (retryCount < 6) {
                        retryCount++
                        fetchKey()
                    } else {
                        loadingDialog.dismiss()
                    }
                }
                else -> {}
            }
        }
    }

}

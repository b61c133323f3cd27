/*
 * Separate Gson token capturing the same List of KueTransactionModule.Data type.
 */
package module.feature.kue.presentation.transaction

import com.google.gson.reflect.TypeToken
import module.corecustomer.customerhub.feature.KueTransactionModule

class InitializeViewDataToken: TypeToken<List<KueTransactionModule.Data>>()

/*
 * Fetches denomination options and recent transactions from remote APIs created from the Retrofit
 * instance, and turns the responses into domain models. getTransactionDenom builds its request
 * from the menu and uses getMsisdnParam to decide whether the phone number is sent. Its results
 * are validated, sorted by order and mapped with the menu. getRecentTransaction turns the
 * requested type into a type code, flattens the recent entries into RecentTransaction values and
 * drops repeats.
 */
package module.features.payment.data.datasource

import module.features.menu.domain.model.Menu
import module.features.payment.data.api.GetRecentTransactionApi
import module.features.payment.data.api.GetTransactionDenomApi
import module.features.payment.data.mapper.toDenomTransaction
import module.features.payment.data.utils.getDenomIdentifier
import module.features.payment.data.utils.getRecentType
import module.features.payment.domain.abstraction.datasource.TransactionRemoteDataSource
import module.features.payment.domain.model.RecentTransaction
import module.features.payment.domain.model.RecentTransactionType
import module.features.payment.domain.model.denom.TransactionDenomination
import module.libraries.datainfra.remote.BaseRemoteImpl
import module.libraries.utilities.extension.transform
import module.libraries.utilities.extension.withNotNull

import retrofit2.Retrofit
import retrofit2.create

class TransactionRemoteDataSourceImpl(
    retrofit: Retrofit
) : BaseRemoteImpl(retrofit), TransactionRemoteDataSource {
    override suspend fun getTransactionDenom(menu: Menu, msisdn: String?): List<TransactionDenomination> {
        val msisdnParam = getMsisdnParam(menu, msisdn)
        val requestTransactionDenom = GetTransactionDenomApi.RequestTransactionDenomGeneric(menu.getDenomIdentifier(), menu.getRecentType(),  msisdnParam)
        return retrofit.create<GetTransactionDenomApi.Api>()
            .getTransactionDenom(requestTransactionDenom)
            .validateResponse()
            .sortedBy {
                it.order
            }.transform {
                it.toDenomTransaction(menu)
            }
    }

    private fun getMsisdnParam(menu: Menu, msisdn: String?): String? {
        // Only GiftCard and CashOut send the msisdn. Direct, ElectronicMoney and every other menu,
        // through the else branch, send null.
        return when (menu) {
            is Menu.Direct -> null
            is Menu.GiftCard -> msisdn
            is Menu.ElectronicMoney -> null
            is Menu.CashOut -> msisdn
            else -> null
        }
    }

    override suspend fun getRecentTransaction(type: RecentTransactionType?, msisdn: String?): List<RecentTransaction> {
        // A CommonMenu type sends its own id as the code. A null type, or one not matched here,
        // falls back to "P2P".
        val mType = when (type) {
            is RecentTransactionType.P2P -> "P2P"
            is RecentTransactionType.Bank -> "BC-"
            is RecentTransactionType.CommonMenu -> type.id
            else -> "P2P"
        }
        val requestTransactionActivity = GetRecentTransactionApi.RequestTransactionActivity(msisdn, mType)
        val response = retrofit.create<GetRecentTransactionApi.Api>()
            .getRecentTransaction(requestTransactionActivity)
            .validateResponse()
        val listData = ArrayList<RecentTransaction>()
        // When recent is null the loop does not run, and an empty list is returned.
        response.recent?.forEach { transaction ->
            transaction.transactionData.withNotNull {
                when(transactionType) {
                    // Entries without a transactionType add nothing to the result.
                    null -> Unit
                    "KUE", "INTERNAL_TRANSFER", "EXTERNAL_TRANSFER" -> {
                        // Transfer types use destinationName as the title, destination as the
                        // description and destinationData as the photo. A missing id becomes 0.
                        listData.add(
                            RecentTransaction(
                                id = transaction.id?.toLong() ?: 0L,
                                title = destinationName ?: "",
                                description = destination ?: "",
                                photoUrl = destinationData ?: ""
                            )
                        )
                    }
                    else -> {
                        // Every other type puts destinationData in the title with an empty
                        // description, so such entries differ only by their title.
                        listData.add(
                            RecentTransaction(
                                id = transaction.id?.toLong() ?: 0L,
                                title = destinationData ?: "",
                                description = ""
                            )
                        )
                    }
                }
            }
        }
        // Drop entries that repeat the same title and description
        return listData
            .distinctBy { listOf(it.title, it.description) }
            .toList()
    }
}

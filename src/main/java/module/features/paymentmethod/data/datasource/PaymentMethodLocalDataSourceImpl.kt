/*
 * Keeps payment methods on the device. Reads and writes go through the DAO, converting between
 * PaymentMethod and PaymentMethodEntity with the mappers. Wiping the whole cache is left to
 * clearCache from BaseLocalDataSourceImpl, which is given the database. Callers only see domain
 * models, because every method takes or returns PaymentMethod, never the entity.
 */
package module.features.paymentmethod.data.datasource

import module.corecustomer.basedata.datasource.BaseLocalDataSourceImpl
import module.features.paymentmethod.data.database.PaymentMethodDatabase
import module.features.paymentmethod.data.database.dao.PaymentMethodDao
import module.features.paymentmethod.data.database.entity.PaymentMethodEntity
import module.features.paymentmethod.data.database.mapper.toPaymentMethodEntity
import module.features.paymentmethod.data.database.mapper.toPaymentMethodResponse
import module.features.paymentmethod.domain.abstraction.PaymentMethodLocalDataSource
import module.features.paymentmethod.domain.model.PaymentMethod
import module.libraries.utilities.extension.transform

class PaymentMethodLocalDataSourceImpl(
    private val paymentMethodDao: PaymentMethodDao,
    database: PaymentMethodDatabase
) : BaseLocalDataSourceImpl(database = database), PaymentMethodLocalDataSource {

    /**
     * Entities are turned back into domain models by passing toPaymentMethodResponse to transform.
     */
    override suspend fun getListPaymentMethod(): List<PaymentMethod> =
        paymentMethodDao.getListPaymentMethod().transform { it.toPaymentMethodResponse() }

    /**
     * The list is converted to entities before the DAO insert.
     */
    override suspend fun cacheListPaymentMethod(list: List<PaymentMethod>) {
        paymentMethodDao.insertListPaymentMethod(
            list.transform { it.toPaymentMethodEntity() }
        )
    }

    override suspend fun deletePaymentMethod(id: String) {
        paymentMethodDao.deletePaymentMethod(id)
    }

    /**
     * This goes through the base class rather than the DAO, so it acts on the database passed to
     * BaseLocalDataSourceImpl.
     */
    override suspend fun clearPaymentMethodCache() {
        clearCache()
    }

    override suspend fun updatePaymentMethod(data: PaymentMethod) {
        // This builds the entity inline with the same field pairing as toPaymentMethodEntity, so
        // the two must be changed together.
        paymentMethodDao.updatePaymentMethod(
            paymentMethodEntity = PaymentMethodEntity(
                sid = data.sid,
                bankcode = data.bankCode,
                alias = data.alias,
                limit = data.limit,
                urlBill = data.urlBill,
                urlFAQ = data.urlFAQ,
                isPrimary = data.isPrimary,
                cardNumber = data.cardNumber,
                imgUrl = data.imgUrl,
                thumImgUrl = data.thumbImgUrl,
                expiredDate = data.expiredDate,
                bankName = data.bankName,
                isLimitChangeable = data.isLimitChangeable
            )
        )
    }
}

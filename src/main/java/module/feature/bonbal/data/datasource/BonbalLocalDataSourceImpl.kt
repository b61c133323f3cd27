/*
 * Keeps the bonus balance in BonbalPreference, writing it with a suspend call and reading it back
 * synchronously under one shared preference key.
 */
package module.feature.bonbal.data.datasource

import module.corecustomer.basedata.datasource.BaseLocalDataSourceImpl
import module.feature.bonbal.data.preference.BonbalPreference
import module.feature.bonbal.domain.abstraction.datasource.BonbalLocalDataSource
import module.feature.bonbal.domain.model.BonusBalance
import module.feature.bonbal.domain.model.BONBAL_INIT

class BonbalLocalDataSourceImpl(
    private val bonbalPreference: BonbalPreference
) : BaseLocalDataSourceImpl(bonbalPreference) , BonbalLocalDataSource{

    override fun getBonbalSync(): BonusBalance {
        // Both methods use the key "BONUS_BALANCE", so changing one requires changing the other;
        // BONBAL_INIT is passed as the default value for this read.
        return bonbalPreference.getValueSync("BONUS_BALANCE", BONBAL_INIT)
    }

    override suspend fun cacheBonbal(bonbal: BonusBalance) {
        bonbalPreference.setValue("BONUS_BALANCE", bonbal)
    }
}

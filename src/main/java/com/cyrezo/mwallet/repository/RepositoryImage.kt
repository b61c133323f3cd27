package com.cyrezo.mwallet.repository

import app.wallet.data.local.ImageData
import com.cyrezo.mwallet.model.ModelCommon

/**
 * The image URLs stored in ControllerRoom's ENTITY_IMAGE, keyed by bank code.
 */
class RepositoryImage(private val imageDao: ImageData.Dao) {

    fun getList(): List<ModelCommon.ImageUrl> =
            imageDao.getAll().map { ModelCommon.ImageUrl(it.id, it.image, it.thumbnail, it.bankCode) }
}

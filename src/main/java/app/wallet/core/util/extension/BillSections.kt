package app.wallet.core.util.extension

import com.cyrezo.mwallet.model.ModelBill

/** A transaction's own bill sections followed by the ones built from its fields, for a bill view. */
fun combineSections(details: List<ModelBill.BillSection>?, sections: List<ModelBill.BillSection>?): List<ModelBill.BillSection> =
        details.orEmpty() + sections.orEmpty()

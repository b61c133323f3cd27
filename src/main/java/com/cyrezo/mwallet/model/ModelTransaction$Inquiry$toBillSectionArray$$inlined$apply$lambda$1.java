/*
 * A one-argument function that takes a string and appends to the captured $this_apply list a
 * ModelBill.BillKeypair built from the context's TCASH_HINT_DENOM text and that string.
 */
package com.cyrezo.mwallet.model;

import android.content.Context;

import com.cyrezo.mwallet.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ModelTransaction$Inquiry$toBillSectionArray$$inlined$apply$lambda$1 extends Lambda implements Function1 {
    final ArrayList $this_apply;
    final ModelTransaction.Inquiry this$0;
    final Context $context$inlined;
    final ArrayList $billSectionList$inlined;

    ModelTransaction$Inquiry$toBillSectionArray$$inlined$apply$lambda$1(ArrayList $this_apply, ModelTransaction.Inquiry inquiry, Context $receiver, ArrayList $receiver2) {
        super(1);
        this.$this_apply = $this_apply;
        this$0 = inquiry;
        $context$inlined = $receiver;
        $billSectionList$inlined = $receiver2;
    }

    @Override
    public Object invoke(Object p1) {
        // The argument is cast to String, so passing any other type throws ClassCastException;
        // Unit is returned to satisfy Function1.
        addBillKeypair((String)p1);
        return Unit.INSTANCE;
    }

    public final void addBillKeypair(String $receiver) {
        $this_apply.add(new ModelBill.BillKeypair($context$inlined.getString(R.string.TCASH_HINT_DENOM), $receiver, new ModelBill.Theme(null, null, null, null, 15, null), null, 8, null));
    }
}

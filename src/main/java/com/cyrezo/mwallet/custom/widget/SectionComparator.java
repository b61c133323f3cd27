/*
 * Orders bill sections by ascending getOrder value, casting both arguments to
 * ModelBill.BillSection whatever T is.
 */
package com.cyrezo.mwallet.custom.widget;

import com.cyrezo.mwallet.model.ModelBill;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class SectionComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(((ModelBill.BillSection) first).getOrder(), ((ModelBill.BillSection) second).getOrder());
    }
}

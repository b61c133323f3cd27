/*
 * Supplies the email-management fragment to a Kotlin lazy. The single shared instance has arity 0,
 * and each call to invoke returns FragmentEmailManagement.Companion.newInstance().
 */
package com.cyrezo.mwallet.feature.email;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FragmentEmailManagementProvider extends Lambda<FragmentEmailManagement> implements Function0<FragmentEmailManagement> {

    @Override
    public final FragmentEmailManagement invoke() {
        return FragmentEmailManagement.Companion.newInstance();
    }

    public static final FragmentEmailManagementProvider INSTANCE = new FragmentEmailManagementProvider();

    FragmentEmailManagementProvider() {
        super(0);
    }
}

/*
 * Supplies the change-email fragment to a Kotlin lazy. The one shared instance has arity 0, and
 * each call to invoke returns FragmentChangeEmail.Factory.create().
 */
package com.cyrezo.mwallet.feature.email;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FragmentChangeEmailProvider extends Lambda<FragmentChangeEmail> implements Function0<FragmentChangeEmail> {

    @Override
    public final FragmentChangeEmail invoke() {
        return FragmentChangeEmail.Factory.create();
    }

    public static final FragmentChangeEmailProvider INSTANCE = new FragmentChangeEmailProvider();

    FragmentChangeEmailProvider() {
        super(0);
    }
}

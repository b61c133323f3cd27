/*
 * Dagger module that adds no bindings; it only includes VoucherDI.
 */
package module.features.voucher.data.di;

import dagger.Module;

@Module(includes = {VoucherDI.class})
public final class HiltWrapper_VoucherDI {
}

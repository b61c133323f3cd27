package app.wallet.core;

import com.cyrezo.mwallet.R;

/**
 * Attribute sets of the older app part's custom views, read with obtainStyledAttributes.
 */
public final class Styleables {
    /** optionDesc, optionDisabledIllustration, optionDisabledTextColor, optionEnabledIllustration, optionEnabledTextColor, optionTitle, in that order. */
    public static final int[] WidgetStateOptionView = R.styleable.WidgetStateOptionView;

    private Styleables() {
    }
}

/*
 * Declares the views a confirmation sheet must expose and the three callbacks run when the
 * matching state arrives; BaseConfirmation implements both parts.
 */
package module.feature.confirmation.contract

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

public interface Confirmation {

    public interface Attribute {

        public val primaryAction: AppCompatButton

        public val secondaryAction: AppCompatButton

        public val illustration: AppCompatImageView

        public val description: AppCompatTextView

        public val title: AppCompatTextView
    }

    /**
     * ConfirmationRenderer calls exactly one of these per state, and nothing for None.
     */
    public interface Renderer {

        public fun onPrimaryAction()
        public fun onSecondaryAction()
        public fun onCancelAction()
    }
}

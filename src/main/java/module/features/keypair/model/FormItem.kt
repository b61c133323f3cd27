/*
 * Models the rows of a key/value form as one sealed hierarchy, where the concrete class of each
 * object says what kind of row it is. Text rows pass through FormTextItem and then split into
 * Header and Item branches, each with its own default colors. Their constructors fill in the
 * nullable content and actionListener, and Custom adds a secondary value. Dividers, separators,
 * spacers and footers extend FormItem directly and carry no text. Voucher and
 * KeyValuePaymentMethodSelection hold MutableLiveData, so observers see later changes, while
 * expandable rows keep their open/closed state through ExpandableItem.
 */
package module.features.keypair.model

import androidx.lifecycle.MutableLiveData
import java.util.UUID
import kotlin.random.Random
import module.features.keypair.R
import module.features.keypair.record.CustomCollectionConfig
import module.libraries.widget.infobox3.contract.InfoBox3Contract
import module.libraries.widget.model.ValueImage
import module.libraries.widget.model.ValueLabel

/**
 * Because the class is sealed, every direct subtype is declared here, so a `when` over a FormItem
 * can be exhaustive at the top level, though the open and abstract subclasses can still be
 * extended.
 */
sealed class FormItem {
    /**
     * Computed once per instance at construction and never recomputed, so it does not follow
     * content. It sits outside every constructor, so data-class equality ignores it: Spacer(8) ==
     * Spacer(8) is true while their keys are drawn separately.
     */
    open val key = Random.nextInt().toString()
    open var isVisible: Boolean = true

    abstract class FormTextItem : FormItem() {
        /**
         * Overrides with an initializer in a subclass add a new backing field, and the overriding
         * value is what readers see. For example, Highlight reports black even though this line
         * also runs during construction.
         */
        open var keyTextColorId: KeyTextColor = KeyTextColor.KeyTextColorRes(R.color.key_text_color)
        /**
         * Subclasses that show content override this with a real color; the base keeps
         * KeyTextColorRes(0).
         */
        open var contentTextColorId: KeyTextColor = KeyTextColor.KeyTextColorRes(0)
        /**
         * Stays empty for rows built only from a description, such as LabelWithImage and
         * CustomInfo, because they never override it.
         */
        open val title: String = ""
        open var keyTextStyle: Int = 0
        open var contentTextStyle: Int = 0
    }

    abstract class Header : FormTextItem() {
        /**
         * Header rows get the header content color unless a subclass such as KeyTitleValue
         * replaces it with the record color.
         */
        override var contentTextColorId: KeyTextColor = KeyTextColor.KeyTextColorRes(R.color.header_content_text_color)
        open var content: String? = null
        open var actionListener: (() -> Unit)? = null
    }

    abstract class Footer : FormItem()

    open class KeyTitle(
        override val title: String
    ) : Header()

    open class KeyTitleValue(
        override val title: String,
        value: String
    ) : Header() {
        override var contentTextColorId: KeyTextColor = KeyTextColor.KeyTextColorRes(R.color.record_content_text_color)
        override var content: String? = value
    }

    /**
     * The title and value go straight to KeyTitleValue, and image is an extra resource id kept
     * only here.
     */
    open class KeyTitleValueWithImage(
        title: String, value: String, val image: Int
    ) : KeyTitleValue(title, value)

    open class KeyTitleWithAction(
        override val title: String, value: String, action: () -> Unit
    ) : Header() {
        override var content: String? = value
        override var actionListener: (() -> Unit)? = action
    }

    open class KeyTitleImage(
        override val title: String, val picture: Int
    ): Header()

    abstract class Item : FormTextItem() {
        override var contentTextColorId: KeyTextColor = KeyTextColor.KeyTextColorRes(R.color.record_content_text_color)
        open var content: String? = null
        open var actionListener: (() -> Unit)? = null
    }

    open class KeyDefault(override val title: String) : Item()

    /**
     * The String callback is stored in its own field, so the inherited actionListener stays null
     * for this row.
     */
    open class KeyActionCopy (override val title: String, val action: ((String) -> Unit)? = null) : Item()

    open class KeyValue(override val title: String, value: String) : Item() {
        override var content: String? = value
    }

    open class KeyValueHighlight(override val title: String, value: String) : Item() {
        override var contentTextColorId: KeyTextColor = KeyTextColor.KeyTextColorRes(R.color.carbon_massive)
        override var content: String? = value
    }

    /**
     * Extends Custom rather than Item, so it also carries additionalValue and its styling, with an
     * optional tint alongside the icon.
     */
    open class KeyValueIcon(override val title: String, value: String, val icon: Int, val iconTint: Int? = null, action: () -> Unit) : Custom(title, value) {
        override var content: String? = value
        override var actionListener: (() -> Unit)? = action
    }

    open class Highlight(override val title: String, value: String) : Item() {
        override var keyTextColorId: KeyTextColor = KeyTextColor.KeyTextColorRes(R.color.black)
        override var contentTextColorId: KeyTextColor = KeyTextColor.KeyTextColorRes(R.color.black)
        override var content: String? = value
    }

    open class LabelWithImage(description: String, val picture: Int) : Item() {
        override var content: String? = description
    }

    /**
     * placeHolder starts at 0 and is set after construction, the same as in the other image-URL
     * rows.
     */
    open class LabelWithImageUrl(description: String, val picture: String) : Item() {
        override var content: String? = description
        var placeHolder: Int = 0
    }

    open class CustomInfo(val icon: Int, description: String) : Item() {
        override var content: String? = description
    }

    open class KeyValueWithAction(
        override val title: String, value: String, action: () -> Unit
    ) : Item() {
        override var contentTextColorId: KeyTextColor = KeyTextColor.KeyTextColorRes(R.color.grey)
        override var content: String? = value
        override var actionListener: (() -> Unit)? = action
    }

    abstract class Custom(
         override val title: String, value: String,
    ) : Item() {
        override var content: String? = value
        open var additionalValue: String? = null
        /**
         * Unlike FormTextItem's colors, this is a plain Int resource id, not a KeyTextColor
         * wrapper.
         */
        open var additionalValueTextColorId: Int = R.color.record_content_text_color
        var additionalValueTextStyle: Int = 0
    }

    open class KeyValueImage(override val title: String, value: String, val picture: Int) : Custom(title, value)

    open class KeyValueImageUrl(override val title: String, value: String, val picture: String) : Custom(title, value) {
        var placeHolder: Int = 0
    }

    open class KeyInfo(override val title: String, value: String) : Custom(title, value)

    open class KeyInfoWithAction(override val title: String, value: String, action: () -> Unit) : Custom(title, value) {
        override var actionListener: (() -> Unit)? = action
    }

    /**
     * The arguments are reordered for the parent: KeyValueImageUrl(title, description, picture).
     * So ("Card", url) gives content "" and picture url, and `action` is also kept as a public
     * field.
     */
    open class KeyValueImageUrlWithAction(
        override val title: String, picture: String, description: String = "", val action: () -> Unit
    ) : KeyValueImageUrl(title, description, picture) {
        override var actionListener: (() -> Unit)? = action
    }

    /**
     * Same reordering as above: the Int picture becomes KeyValueImage.picture and description
     * becomes content, defaulting to "".
     */
    open class KeyValueImageWithAction(
        override val title: String, picture: Int,
        description: String = "", action: () -> Unit
    ) : KeyValueImage(title, description, picture) {
        override var actionListener: (() -> Unit)? = action
    }

    open class KeyValueIconWithAction(
        override val title: String, picture: Int,
        description: String = "", action: () -> Unit
    ) : KeyValueImage(title, description, picture) {
        override var actionListener: (() -> Unit)? = action
    }

    /**
     * description is a CharSequence, so it can hold styled text. title is a var defaulting to "",
     * unlike the val titles of most rows.
     */
    open class InfoBox3(
        open var type: Type,
        open var variant: InfoBox3Contract.InfoBoxAdditional? = null,
        override var title: String = "",
        open var description: CharSequence,
        open var illustration: ValueImage? = null,
        open var backgroundColor: Int? = null
    ) : Item() {

        /**
         * Each Type is a data class with a mutable withClose, so changing it after a Type is
         * placed in a hash-based collection changes its hash; Neutral() equals Neutral(false).
         */
        sealed class Type(open var withClose: Boolean) {
            data class Neutral(override var withClose: Boolean = false) : Type(withClose)
            data class Warning(override var withClose: Boolean = false) : Type(withClose)
            data class Critical(override var withClose: Boolean = false) : Type(withClose)
            data class Illustration(override var withClose: Boolean = false) : Type(withClose)
        }
    }

    /**
     * InfoBox itself is open; the four final subclasses below add no fields, so only their class
     * tells them apart.
     */
    open class InfoBox(value: String,
                       title: ValueLabel? = ValueLabel.empty,
                       isShowIcon: Boolean? = false): Item() {
        override var content: String? = value
        open var infoBoxTitle: ValueLabel? = title
        open var isInfoBoxIconShow: Boolean? = isShowIcon
    }

    class InfoBoxInfo(value: String,
                      title: ValueLabel? = ValueLabel.empty,
                      isShowIcon: Boolean? = false): InfoBox(value, title, isShowIcon)

    class InfoBoxNeutral(value: String,
                      title: ValueLabel? = ValueLabel.empty,
                      isShowIcon: Boolean? = false): InfoBox(value, title, isShowIcon)

    class InfoBoxWarning(value: String,
                         title: ValueLabel? = ValueLabel.empty,
                         isShowIcon: Boolean? = false): InfoBox(value, title, isShowIcon)

    class InfoBoxCritical(value: String,
                         title: ValueLabel? = ValueLabel.empty,
                         isShowIcon: Boolean? = false): InfoBox(value, title, isShowIcon)

    /**
     * price becomes additionalValue and description becomes content; discount starts null and is
     * set separately.
     */
    open class KeyValueImageUrlWithPrice(
        override val title: String, description: String,
        price: String, picture: String
    ) : KeyValueImageUrl(title, description, picture) {
        override var additionalValue: String? = price
        var discount: String? = null
    }

    open class KeyValueImageWithPrice(
        override val title: String, description: String,
        price: String, picture: Int
    ) : KeyValueImage(title, description, picture) {
        override var additionalValue: String? = price
        var discount: String? = null
    }

    open class KeyWithImageAction(override val title: String, val picture: Int, action: () -> Unit) : Item() {
        override var keyTextColorId: KeyTextColor = KeyTextColor.KeyTextColorRes(R.color.grey)
        override var actionListener: (() -> Unit)? = action
    }

    /**
     * There is no title parameter, so title stays ""; the expand and collapse labels are held as
     * they are for whatever shows the row.
     */
    open class KeyWithExpandAction(
        val expandLabel: String,
        val collapseLabel: String,
        action: (Boolean) -> Unit
    ) : Item(), ExpandableItem {

        override var keyTextColorId: KeyTextColor = KeyTextColor.KeyTextColorRes(R.color.carbon_massive)
        /**
         * The lambda reads isExpanded when it is called, not when the object is built. Whoever
         * flips isExpanded therefore decides which state `action` receives: if the flag is flipped
         * first, a click on a collapsed row passes true.
         */
        override var actionListener: (() -> Unit)? = { action(isExpanded) }
        override var customCollectionConfig: CustomCollectionConfig? = null
        override var isExpanded: Boolean = false
    }

    open class KeyTitleWithExpandAction(
        override val title: String,
        override val items: List<FormItem>,
        val labelExpand: String? = null,
        val labelCollapse: String? = null
    ) : Header(), ExpandableItem {
        override var customCollectionConfig: CustomCollectionConfig? = null
        override var isExpanded: Boolean = false
    }

    open class Voucher(override var title: String, action: () -> Unit) : Item() {

        override var actionListener: (() -> Unit)? = action
        /**
         * Holds no value until setStyle is first called. Observers get only the latest style.
         */
        var voucherStyle: MutableLiveData<Style> = MutableLiveData()

        /**
         * LiveData's value setter must run on the main thread; use postValue from other threads.
         */
        fun setStyle(style: Style) {
            voucherStyle.value = style
        }

        sealed class Style {
            object Default : Style()
            object Success : Style()
            data class Error(val message: String) : Style()
        }
    }

    open class KeyValueImageBonusToggle(
        override val title: String,
        value: String,
        val icon: ValueImage,
        var toggleEnabled: Boolean,
        val action: (Boolean) -> Unit
    ) : Custom(title, value)

    /**
     * balance becomes Custom's content, while amount is a separate nullable line with its own
     * color and style.
     */
    open class KeyValuePaymentMethod(
        override val title: String, balance: String,
        val picture: Int
    ) : Custom(title, balance) {
        var amount: String? = null
        var amountTextColorId: Int = R.color.key_text_color
        var amountTextStyle: Int = 0
    }

    open class KeyValuePaymentMethodWithImageUrl(
        override val title: String, balance: String,
        val picture: String
    ) : Custom(title, balance) {
        var amount: String? = null
        var amountTextColorId: Int = R.color.key_text_color
        var amountTextStyle: Int = 0
        var placeHolder: Int = 0
    }

    open class KeyValuePaymentMethodSelection(var action: (Variant) -> Unit) : Item() {
        var paymentMethods: MutableLiveData<List<Variant>> = MutableLiveData()

        fun setPaymentMethods(payments: List<Variant>) {
            paymentMethods.value = payments
        }

        /**
         * Gives an empty list when setPaymentMethods has not been called yet, so callers need no
         * null check.
         */
        fun paymentMethodsOrEmpty(): List<Variant> {
            return paymentMethods.value ?: emptyList()
        }

        /**
         * Data-class copy() runs the constructor again, so a copy gets a fresh identifier even
         * though it compares equal to the original. isSelected and isError are constructor
         * properties, so toggling them changes equality.
         */
        sealed class Variant {
            open val icon: ValueImage? = null
            open val title: String = ""
            open val balance: String = ""
            open var isSelected: Boolean = false
            open var isError: Boolean = false
            /**
             * This is a stored field, assigned a random UUID once per instance. Reads on the same
             * Variant always match, and the value is not part of data-class
             * equality.
             */
            val identifier = UUID.randomUUID().toString()

            data class Wallet(
                override val icon: ValueImage,
                override val title: String,
                override val balance: String,
                override var isSelected: Boolean = false,
                override var isError: Boolean = false,
            ) : Variant()

            /**
             * PayLater adds partner fields that belong only to this variant; they are declared
             * after the defaulted parameters, so callers pass them by name.
             */
            data class PayLater(
                override val icon: ValueImage,
                override val title: String,
                override val balance: String,
                override var isSelected: Boolean = false,
                override var isError: Boolean = false,
                val partnerTitle: String,
                val partnerIcon: ValueImage
            ) : Variant()
        }
    }

    open class KeyValuePaymentSource(
        override val title: String, value: String,
        val picture: Int
    ) : Custom(title, value)

    open class KeyValuePaymentSourceWithImageUrl(
        override val title: String, value: String,
        val picture: String
    ) : Custom(title, value) {
        var placeHolder: Int = 0
    }

    open class KeyStatusSuccess(override val title: String) : Item()

    open class KeyStatusPending(override val title: String) : Item()

    open class KeyStatusFailed(override val title: String) : Item()

    /**
     * barcode is kept apart from value, so the displayed text and the encoded data can differ.
     */
    open class KeyValueBarcode(
        override val title: String,
        value: String,
        val barcode: String
    ) : Custom(title, value)

    open class KeyValueReference(
        override val title: String,
        value: String
    ) : Custom(title, value)

    /**
     * Has no members; it lets non-text rows be grouped under one supertype.
     */
    abstract class Others : FormItem()

    class Divider : FormItem()

    class SeparatorFull : FormItem()
    /**
     * dashBackground defaults to a drawable resource id and can be replaced per instance.
     */
    class SeparatorTotal(val dashBackground: Int = R.drawable.ic_dotted) : FormItem()

    class SeparatorList : FormItem()

    /**
     * As a data class, equality uses only size, not key.
     */
    data class Spacer(val size: Int) : FormItem()

    data class KeyFooterContent(val content: String) : Footer()


    /**
     * PUBLIC INTERFACE
     */
    interface ExpandableItem {
        /**
         * Shared by both expandable rows, which each keep their own backing fields for the state.
         */
        var isExpanded: Boolean
        /**
         * A getter with no backing field, so rows that don't override it always report no
         * children.
         */
        val items: List<FormItem> get() = emptyList()
        var customCollectionConfig: CustomCollectionConfig?
    }
}

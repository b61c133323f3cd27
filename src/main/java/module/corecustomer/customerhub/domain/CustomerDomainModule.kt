/*
 * A closed set of named domain modules, each a singleton object that exposes a name string through
 * DomainModule. Because the class is sealed, a when over it can cover every case without an else
 * branch.
 */
package module.corecustomer.customerhub.domain

import module.corecustomer.baseabstraction.DomainModule

/**
 * Each subclass passes its name up. Objects compare by identity, so two modules are equal only
 * when they are the same object.
 */
sealed class CustomerDomainModule(
    override val name: String,
) : DomainModule {
    /**
     * Name strings repeat the object identifiers verbatim, with one casing exception further down.
     */
    object Balance : CustomerDomainModule("Balance")
    object Bonbal : CustomerDomainModule("Bonbal")
    object Funds : CustomerDomainModule("Funds")
    object History : CustomerDomainModule("History")
    object Inbox : CustomerDomainModule("Inbox")
    object Merchant : CustomerDomainModule("Merchant")
    object Onboard : CustomerDomainModule("Onboard")
    object Reference : CustomerDomainModule("Reference")
    object User : CustomerDomainModule("User")
    object Security : CustomerDomainModule("Security")
    object Core : CustomerDomainModule("Core")
    object Menu : CustomerDomainModule("Menu")
    object KYC : CustomerDomainModule("KYC")
    object QR : CustomerDomainModule("QR")
    object Flo : CustomerDomainModule("Flo")
    object P2M : CustomerDomainModule("P2M")
    object P2P : CustomerDomainModule("P2P")
    object Applink : CustomerDomainModule("Applink")
    object MiniApp : CustomerDomainModule("MiniApp")
    object Emoney : CustomerDomainModule("Emoney")
    /**
     * The Transaction-prefixed objects are independent cases. Nothing in the sealed hierarchy
     * groups them, so code must test each one.
     */
    object TransactionBank : CustomerDomainModule("TransactionBank")
    object TransactionKue : CustomerDomainModule("TransactionKue")
    object TransactionGift : CustomerDomainModule("TransactionGift")
    object TransactionGeneric : CustomerDomainModule("TransactionGeneric")
    object TransactionFavorite : CustomerDomainModule("TransactionFavorite")
    object TransactionRecent : CustomerDomainModule("TransactionRecent")
    /**
     * Its name is "TransactionPackageAirtime" with a lowercase t, so the name string differs from
     * the identifier by case.
     */
    object TransactionPackageAirTime : CustomerDomainModule("TransactionPackageAirtime")
    object Walkthrough : CustomerDomainModule("Walkthrough")
    object Register : CustomerDomainModule("Register")
    object Login : CustomerDomainModule("Login")
    object Email : CustomerDomainModule("Email")
    object Splash : CustomerDomainModule("Splash")
    object SecurityPin : CustomerDomainModule("SecurityPin")
    object ResetPin : CustomerDomainModule("ResetPin")
    object NewPin : CustomerDomainModule("NewPin")
    object ChangePin : CustomerDomainModule("ChangePin")
    object Avatar : CustomerDomainModule("Avatar")
    object SecurityQuestion : CustomerDomainModule("SecurityQuestion")
    object Recurring : CustomerDomainModule("Recurring")
    object Sharia : CustomerDomainModule("Sharia")
    object Voucher : CustomerDomainModule("Voucher")
    object Promo : CustomerDomainModule("Promo")
    /**
     * Favorite and TransactionFavorite are distinct objects with different names.
     */
    object Favorite : CustomerDomainModule("Favorite")
    object Cico : CustomerDomainModule("Cico")
    object CardLessWithdrawal : CustomerDomainModule("CardLessWithdrawal")
    object Archive : CustomerDomainModule("Archive")
    object GenericForm : CustomerDomainModule("GenericForm")
    /**
     * Bansos is the last case. Any new object added here becomes another branch that exhaustive
     * when expressions must handle.
     */
    object Bansos : CustomerDomainModule("Bansos")
}

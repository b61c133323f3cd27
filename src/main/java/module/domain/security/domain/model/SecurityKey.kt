/*
 * Mutable holder for three key-agreement string values.
 */
package module.domain.security.domain.model

interface SecurityKey {
    var keyAgreementFirst: String
    var keyAgreementSecond: String
    var keyAgreementThird: String
}

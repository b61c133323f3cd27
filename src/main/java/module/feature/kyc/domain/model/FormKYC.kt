/*
 * Mutable holder for one form's identity, birth, marital, income and address fields plus a
 * high-risk flag, with INIT as a blank starting value.
 */
package module.feature.kyc.domain.model

data class FormKYC(
    var identityNumber : String,
    var msisdn : String,
    var name : String,
    var pob : String,
    var dob : String,
    var gender : Int ,
    var maritalStatus : Int ,
    var motherMaidenName : String,
    var occupation : String ,
    var sourceIncome : String ,
    var noteIncome : String,
    var province : String ,
    var city : String ,
    var district : String,
    var subDistrict : String,
    var address : String,
    var highRisk: Boolean,
    ) {
        companion object {
            /**
             * INIT is one shared instance whose fields are all var, so setting a field on it
             * changes it for every user; copy() gives an independent form to fill in.
             */
            val INIT = FormKYC("","","","","",0,0,"","","","","","","","","",false)
        }
}

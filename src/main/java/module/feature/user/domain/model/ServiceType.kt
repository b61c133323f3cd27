package module.feature.user.domain.model

sealed class ServiceType(val type : String) {

    companion object{
        // Unknown or missing types fall back to full service
        fun get(type: String?) : ServiceType {
            // Matching is exact and case-sensitive, so "basic" or null yields FullService.
            return if(type == BasicService.type) BasicService
            else if(type == FullService.type) FullService
            else FullService
        }
    }
    object FullService : ServiceType("FULL_SERVICE")

    object BasicService : ServiceType("BASIC")

}

/*
 * Domain contract that mirrors FormRemoteDataSource method for method. GenericFormDI binds it to
 * FormRepositoryImpl and passes that single instance to every form use case, so the use cases
 * never reach the data source directly.
 */
package module.features.mojito.domain.abstraction

import module.features.mojito.domain.model.FormComponent
import module.features.mojito.domain.model.FormSubmission
import module.features.mojito.domain.model.FormSubmissionState
import module.features.mojito.domain.model.FormTemplate

interface FormRepository {
    suspend fun getFormSubmissionState(
        shortcode: String,
        hashcode: String,
        msisdn: String
    ): FormSubmissionState

    suspend fun getFormTemplate(params: String): FormTemplate

    suspend fun getSelectionList(key: String): List<String>

    suspend fun getSelectionListRegional(
        key: String,
        query: String,
        type: FormComponent.Regional.Region
    ): List<String>

    suspend fun submitForm(template: FormTemplate, msisdn: String): FormSubmission
}

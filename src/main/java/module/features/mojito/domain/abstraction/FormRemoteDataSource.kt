/*
 * Suspending remote calls for forms. They fetch a template, read a submission state by shortcode,
 * hashcode and msisdn, load plain or regional option lists, and submit a filled template for an
 * msisdn. FormRepositoryImpl calls each one directly.
 */
package module.features.mojito.domain.abstraction

import module.features.mojito.domain.model.FormComponent
import module.features.mojito.domain.model.FormSubmission
import module.features.mojito.domain.model.FormSubmissionState
import module.features.mojito.domain.model.FormTemplate

interface FormRemoteDataSource {
    suspend fun getFormSubmissionState(
        shortCode: String,
        hashcode: String,
        msisdn: String
    ): FormSubmissionState

    suspend fun getFormTemplate(source: String): FormTemplate

    suspend fun getSelectionList(key: String): List<String>

    suspend fun getSelectionListRegional(
        key: String,
        query: String,
        type: FormComponent.Regional.Region
    ): List<String>

    suspend fun submitForm(formTemplate: FormTemplate, msisdn: String): FormSubmission
}

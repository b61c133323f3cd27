/*
 * Implements FormRepository by forwarding each call unchanged to the injected
 * FormRemoteDataSource. It adds no caching, mapping or error handling, and none of these methods
 * calls anything from BaseRepositoryImpl. Results and exceptions from the data source reach
 * callers as they are.
 */
package module.features.mojito.data.repository

import module.features.mojito.domain.abstraction.FormRemoteDataSource
import module.features.mojito.domain.abstraction.FormRepository
import module.features.mojito.domain.model.FormComponent
import module.features.mojito.domain.model.FormSubmission
import module.features.mojito.domain.model.FormSubmissionState
import module.features.mojito.domain.model.FormTemplate
import module.libraries.datainfra.repository.BaseRepositoryImpl

class FormRepositoryImpl(
    private val remote: FormRemoteDataSource
) : BaseRepositoryImpl(), FormRepository {

    /**
     * The shortcode is passed by position to the data source's shortCode parameter, so argument
     * order matters here, not the differing names.
     */
    override suspend fun getFormSubmissionState(
        shortcode: String,
        hashcode: String,
        msisdn: String
    ): FormSubmissionState =
        remote.getFormSubmissionState(shortcode, hashcode, msisdn)

    override suspend fun getFormTemplate(params: String): FormTemplate =
        remote.getFormTemplate(params)

    override suspend fun getSelectionList(key: String): List<String> =
        remote.getSelectionList(key)

    /**
     * The key, query and region type are passed through in the same order.
     */
    override suspend fun getSelectionListRegional(
        key: String,
        query: String,
        type: FormComponent.Regional.Region
    ): List<String> =
        remote.getSelectionListRegional(key, query, type)

    override suspend fun submitForm(template: FormTemplate, msisdn: String): FormSubmission =
        remote.submitForm(template, msisdn)
}

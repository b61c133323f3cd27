/*
 * Loads form templates, selection lists and regional lists over Retrofit, and submits filled
 * forms, turning response bodies into domain models. Each call creates its API interface from the
 * inherited retrofit instance, passes the response through validateResponse and casts the result
 * to the expected body type. While a template is mapped, its selection lists fill two per-instance
 * maps: dynamic lists record a key-to-URL entry and static lists record their values.
 * getSelectionList and getSelectionListRegional read those maps, so they only find a key after
 * getFormTemplate has registered it.
 */
package module.features.mojito.data.datasource

import java.util.HashMap

import module.features.mojito.data.api.GetFormSubmissionStateApi
import module.features.mojito.data.api.GetFormTemplateApi
import module.features.mojito.data.api.GetRegionalApi
import module.features.mojito.data.api.GetSelectionListApi
import module.features.mojito.data.api.SubmitFormApi
import module.features.mojito.data.mapper.SelectionList
import module.features.mojito.data.mapper.getFormKeyValue
import module.features.mojito.data.mapper.toFormTemplate
import module.features.mojito.domain.abstraction.FormRemoteDataSource
import module.features.mojito.domain.model.FormComponent
import module.features.mojito.domain.model.FormSubmission
import module.features.mojito.domain.model.FormSubmissionState
import module.features.mojito.domain.model.FormTemplate
import module.features.payment.data.datasource.BasePaymentRemoteDataSourceImpl

import retrofit2.Retrofit

class FormRemoteDataSourceImpl(retrofit: Retrofit) : BasePaymentRemoteDataSourceImpl(retrofit),
    FormRemoteDataSource {

    /**
     * Cached list values by key, filled by static template lists and by fetchListFromServer;
     * nothing here removes entries.
     */
    private val selectionListMap: HashMap<String, List<String>> = hashMapOf()
    /**
     * URLs for dynamic lists by key, used by both plain and regional list lookups.
     */
    private val selectionKeyUrlMap: HashMap<String, String> = hashMapOf()


    override suspend fun getFormSubmissionState(
        shortCode: String,
        hashcode: String,
        msisdn: String
    ): FormSubmissionState {
        val api = retrofit.create(GetFormSubmissionStateApi.Api::class.java)
        val body = GetFormSubmissionStateApi.RequestBody(shortCode, hashcode, msisdn)
        val data = api.getFormSubmissionState(body)
        // The message comes from the outer response, while the other fields come from the
        // validated body; null fields become empty strings.
        val responseBody = validateResponse(data) as GetFormSubmissionStateApi.ResponseBody
        return FormSubmissionState(
            state = getSubmissionState(responseBody.state.orEmpty()),
            urlOnboard = responseBody.urlOnboard.orEmpty(),
            message = data.message.orEmpty(),
            source = responseBody.source.orEmpty(),
            referenceCode = responseBody.referenceCode.orEmpty()
        )
    }

    /**
     * Matching is exact and case-sensitive, so "inprogress", an unknown value or the empty string
     * from a null state all give NOT_SUBMITTED.
     */
    private fun getSubmissionState(state: String) = when {
        state == "INPROGRESS" -> FormSubmissionState.State.IN_PROGRESS
        state == "REJECT" -> FormSubmissionState.State.REJECTED
        else -> FormSubmissionState.State.NOT_SUBMITTED
    }

    override suspend fun getFormTemplate(source: String): FormTemplate {
        val api = retrofit.create(GetFormTemplateApi.Api::class.java)
        val data = api.getFormTemplateApi(source)
        val responseBody = validateResponse(data) as GetFormTemplateApi.ResponseBody
        // The lambda records the selection lists handed over by the mapper, so later list lookups
        // can resolve their keys.
        return responseBody.toFormTemplate {
            when (it) {
                is SelectionList.Dynamic -> {
                    selectionKeyUrlMap[it.key] = it.url
                }
                is SelectionList.Static -> {
                    runAsync {
                        selectionListMap[it.key] = it.collection
                    }
                }
            }
        }.apply {
            // Stores the requested source on the template, which submitForm later sends as the
            // form's source.
            this.source = source
        }
    }

    /**
     * Fetches a dynamic list and caches it under its key, so the next getSelectionList call for
     * that key returns it without a request, unless the list was empty.
     */
    private suspend fun fetchListFromServer(key: String, url: String): List<String> {
        val api = retrofit.create(GetSelectionListApi.Api::class.java)
        val data = api.getSelectionListApi(url)
        val result = validateResponse(data) as List<String>
        selectionListMap[key] = result
        return result
    }

    override suspend fun getSelectionList(key: String): List<String> {
        // A cached empty list counts as a miss, so a key whose list came back empty is fetched
        // again if a URL is known for it.
        selectionListMap[key]?.let {
            if (it.isNotEmpty()) {
                return it
            }
        }

        // A key with neither cached values nor a URL, for example one no loaded template has
        // registered, yields an empty list without any request.
        selectionKeyUrlMap[key]?.let {
            return fetchListFromServer(key, it)
        } ?: return emptyList()
    }

    override suspend fun getSelectionListRegional(
        key: String,
        query: String,
        type: FormComponent.Regional.Region
    ): List<String> {
        // Stays null when the key has no URL, and the return line turns that into an empty list.
        var result: List<String>? = null
        selectionKeyUrlMap[key]?.also { url ->
            when (type) {
                // Only provinces need no parent selection; the other levels pass the parent's
                // selected value as the query.
                FormComponent.Regional.Region.PROVINCE -> {
                    val api = retrofit.create(GetRegionalApi.Api::class.java)
                    val data = api.getProvinceList(url)
                    result = validateResponse(data) as List<String>
                }
                FormComponent.Regional.Region.CITY -> {
                    // city cannot be fetched if province is not selected
                    if (query.isNullOrBlank()) {
                        result = emptyList()
                    } else {
                        val api = retrofit.create(GetRegionalApi.Api::class.java)
                        val data = api.getCityList(url, query)
                        result = validateResponse(data) as List<String>
                    }
                }
                FormComponent.Regional.Region.DISTRICT -> {
                    // district cannot be fetched if city is not selected
                    if (query.isNullOrBlank()) {
                        result = emptyList()
                    } else {
                        val api = retrofit.create(GetRegionalApi.Api::class.java)
                        val data = api.getDistrictList(url, query)
                        result = validateResponse(data) as List<String>
                    }
                }
                FormComponent.Regional.Region.SUBDISTRICT -> {
                    // sub-district cannot be fetched if district is not selected
                    if (query.isNullOrBlank()) {
                        result = emptyList()
                    } else {
                        val api = retrofit.create(GetRegionalApi.Api::class.java)
                        val data = api.getSubDistrictList(url, query)
                        result = validateResponse(data) as List<String>
                    }
                }
            }
        }
        // Also covers blank queries and unknown keys, so callers always get a non-null list.
        return result ?: emptyList()
    }

    override suspend fun submitForm(formTemplate: FormTemplate, msisdn: String): FormSubmission {
        val id = formTemplate.source
        val referenceCode = formTemplate.referenceCode
        // Builds the request's key-value data from the template, whose source and reference code
        // travel alongside it.
        val formKeyValue: List<SubmitFormApi.SubmitFormKeyValue> = formTemplate.getFormKeyValue()

        val request =
            SubmitFormApi.SubmitFormRequest(
                source = id,
                msisdn = msisdn,
                data = formKeyValue,
                referenceCode = referenceCode
            )

        val api = retrofit.create(SubmitFormApi.Api::class.java)
        val response = api.submitForm(request)

        // Status "8989" skips validateResponse: the data is cast as nullable, and a missing body
        // or payment URL produces a redirect with an empty URL.
        val formSubmission = when (response.status == "8989") {
            true -> {
                val data = response.data as SubmitFormApi.ResponseBody?
                FormSubmission.FormSubmissionRedirect(url = data?.urlPayment.orEmpty())
            }
            false -> {
                // Every other status goes through validateResponse and becomes an info result,
                // with a null title or message replaced by an empty string.
                val result = validateResponse(response) as SubmitFormApi.ResponseBody
                FormSubmission.FormSubmissionInfo(
                    title = result.title.orEmpty(),
                    message = result.message.orEmpty()
                )
            }
        }

        return formSubmission
    }
}

package module.corecustomer.basepresentation.webview

import dagger.hilt.android.AndroidEntryPoint

import module.corecustomer.basepresentation.BaseCustomerWebviewFragment
import module.corecustomer.basepresentation.CustomerRouter
import module.corecustomer.basepresentation.databinding.FragmentBaseWebviewBinding

@AndroidEntryPoint(BaseCustomerWebviewFragment::class)
class GenericCustomerWebViewFragment() : Hilt_GenericCustomerWebViewFragment<CustomerRouter>() {

    var url: String = ""
    var data: String = ""

    constructor(_url: String) : this() {
        this.url = _url
    }

    /**
     * With _isHtmlData false the string is treated as a URL, the same as the single-argument
     * constructor.
     */
    constructor(_data: String, _isHtmlData: Boolean) : this() {
        if (_isHtmlData) {
            this.data = _data
        } else {
            this.url = _data
        }
    }

    override fun initializeView(binding: FragmentBaseWebviewBinding) {
        super.initializeView(binding)

        // Handle WebView Loading
        if (url.isNotBlank()) {
            loadUrl(url)
        } else if (data.isNotBlank()) {
            loadData(data)
        }

    }
}

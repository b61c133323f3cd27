/*
 * Shows web content in a fragment, from either a URL or an HTML string given to a secondary
 * constructor. Each constructor sets the field and also copies the value into the arguments
 * Bundle. When the fragment is recreated through the no-arg constructor, initializeView restores
 * the blank fields from that Bundle. If both a URL and HTML data are present, the URL wins.
 */
package module.corecustomer.basepresentation.webview

import android.os.Bundle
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
        storeArg(ARG_URL, _url)
    }

    /**
     * When _isHtmlData is false the string is treated as a URL, exactly like the single-argument
     * constructor.
     */
    constructor(_data: String, _isHtmlData: Boolean) : this() {
        if (_isHtmlData) {
            this.data = _data
            storeArg(ARG_DATA, _data)
        } else {
            this.url = _data
            storeArg(ARG_URL, _data)
        }
    }

    private fun storeArg(key: String, value: String) {
        // Reuses an existing Bundle, so a later call keeps keys stored by earlier ones.
        val args = arguments ?: Bundle()
        args.putString(key, value)
        arguments = args
    }

    override fun initializeView(binding: FragmentBaseWebviewBinding) {
        super.initializeView(binding)

        // Only blank fields are refilled; a missing key becomes an empty string through orEmpty,
        // which then skips both load branches.
        if (url.isBlank()) url = arguments?.getString(ARG_URL).orEmpty()
        if (data.isBlank()) data = arguments?.getString(ARG_DATA).orEmpty()

        // Handle WebView Loading
        if (url.isNotBlank()) {
            loadUrl(url)
        } else if (data.isNotBlank()) {
            loadData(data)
        }

    }

    private companion object {
        const val ARG_URL = "generic_webview_url"
        const val ARG_DATA = "generic_webview_data"
    }
}

/*
 * Builds javascript: URLs to run in a webview. One sends the page title to the bridge object named
 * by jsObject. The other hides ion-toolbar elements whose id is withNav.
 */
package module.corecustomer.basepresentation

class WebJSReceiver {
    /**
     * The showMessage script works only if a JavaScript interface is registered under this exact
     * name.
     */
    val jsObject = "javaScriptObj"

    fun showMessage() = """javascript:(function f() {
            $jsObject.showMessage(document.title);
        })()""".trimIndent()

    fun hideToolbarPartner() = """javascript:(function f() {
            var btns = document.getElementsByTagName('ion-toolbar');
            if (btns.length != 0) {
                for (var i = 0, n = btns.length; i < n; i++) {
                    if (btns[i].getAttribute('id') == 'withNav') {
                        btns[i].style.display = 'none'
                    }
                }
            }
        })()""".trimIndent()
}

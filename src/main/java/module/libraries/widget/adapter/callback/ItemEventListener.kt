package module.libraries.widget.adapter.callback

/**
 * Reports an item event; viewType identifies the kind of component that sent it.
 */
fun interface ItemEventListener {
    /**
     * 事件回调
     *
     * @param identifier 组件identifier
     * @param viewType 接收事件的组件的viewType
     * @param payload payload为当前组件收到的item数据内容
     */
    fun onEvent(identifier: String, viewType: Int, payload: Any?)
}

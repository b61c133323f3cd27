package module.libraries.widget.adapter.callback

import module.libraries.widget.adapter.BindingClass

/**
 * Reports an event with its identifier, the binding class and the bound item.
 */
interface BindingEventListener {
    /**
     * 事件回调
     *
     * @param identifier 组件identifier/绑定器identifier
     * @param payload 组件或绑定器绑定瞬间的item数据内容
     */
    fun onEvent(identifier: String, bindingClass: BindingClass, payload: Any?)
}

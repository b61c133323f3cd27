/*
 * Groups the contracts for routing to feature modules by path, with each variant typed by the
 * payload and callback it carries, and a callback interface whose hooks all default to doing
 * nothing.
 */
package module.libraries.core.navigation.contract

import module.libraries.core.navigation.data.ActivityPayload

interface ModuleNavigation {

    interface FeatureModule {
        val path: String
    }

    interface FeatureModuleWithCallback<Callback : ActivityCallback> {
        val path: String
    }

    interface FeatureModuleWithPayload<Payload : ActivityPayload> {
        val path: String
    }

    interface FeatureModuleWithPayloadAndCallback<Payload : ActivityPayload, Callback : ActivityCallback> {
        val path: String
    }

    interface ActivityCallback {
        fun onSuccess() {}

        fun onFailed() {}

        fun onCancel() {}
    }

    interface CallbackWithData<T : Any> : ActivityCallback {
        /**
         * The plain onSuccess does nothing here, so implementers report results through the
         * overload that carries data.
         */
        override fun onSuccess() { /* Do nothing */
        }

        fun onSuccess(data: T) { /* Do nothing */
        }
    }
}

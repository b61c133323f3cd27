package module.libraries.permission.listener

interface PermissionListener {

    /**
     * Only granted must be implemented; the other callbacks do nothing by default.
     */
    interface Request {

        /**
         * Permission is granted
         */
        fun granted()

        /**
         * User has previously denied the request.
         */
        fun showRequestPermissionRationale() { }


        /**
         * User has already denied the request. This should be treat as permission is not granted.
         */
        fun denied() {}

    }

    /**
     * Reports each permission by name; only granted is required, while denial and revocation
     * default to doing nothing.
     */
    interface RequestEach {

        /**
         * Permission is granted
         */
        fun granted(permission: String)

        /**
         * User has already denied the request. This should be treat as permission is not granted.
         */
        fun denied(permission: String) {}

        /**
         * This should be treat as permission is not granted.
         */
        fun revoked(permission: String) { }

    }

}

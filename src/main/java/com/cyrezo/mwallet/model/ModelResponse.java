/*
 * Declares Response, a generic envelope pairing a body of any type with a timestamp string, inside
 * a holder whose private constructor leaves INSTANCE as its only instance. Nothing shown assigns
 * body or timestamp, so both getters return null until the fields are filled from outside.
 */
package com.cyrezo.mwallet.model;

import common.core.app.utils.objects.HashCodeHelper;

public final class ModelResponse {

    public static final ModelResponse INSTANCE;

    private ModelResponse() {

    }

    public static final class Response<Tbody> {

        private Tbody body;
        private String timestamp;

        public final Tbody getBody() {
            return body;
        }

        public final String getTimestamp() {
            return timestamp;
        }

        public boolean equals(Object other) {
            return super.equals(other);
        }

        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        public String toString() {
            return "Response(timestamp=" + timestamp + ", body=" + body + ")";
        }
    }

    static {
        INSTANCE = new ModelResponse();
    }
}

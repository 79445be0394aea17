// Stand-in for the RongCloud IM SDK's IRongCoreEnum, which no registry serves: the error codes
// RongCoreClient's calls report. The codes and their numbers are this stand-in's own.
package io.rong.imlib;

public interface IRongCoreEnum {

    enum CoreErrorCode {
        /** No user is connected, so there is no local store to work on. */
        RC_NOT_CONNECTED(30001, "not connected"),
        /** An argument was null or empty. */
        RC_PARAMETER_ERROR(33003, "parameter error"),
        /** The transport failed. */
        RC_NETWORK_ERROR(30002, "network error");

        private final int code;
        private final String message;

        CoreErrorCode(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}

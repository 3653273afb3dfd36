// Stands in for the Facebook SDK's LoginClient (sign-in service): keeps what a request is given.
package com.facebook.login;

import java.util.Set;

public class LoginClient {
    public static class Request {
        public final Set<String> permissions;
        public final String authId;
        public boolean rerequest;
        public String deviceRedirectUriString;
        public String deviceAuthTargetUserId;

        /**
         * Drops the behaviour, audience, auth type and application id, which the SDK's Request
         * keeps.
         */
        public Request(LoginBehavior loginBehavior, Set<String> permissions, DefaultAudience defaultAudience,
                String authType, String applicationId, String authId) {
            this.permissions = permissions;
            this.authId = authId;
        }

        public void setRerequest(boolean rerequest) {
            this.rerequest = rerequest;
        }

        public void setDeviceRedirectUriString(String uri) {
            deviceRedirectUriString = uri;
        }

        public void setDeviceAuthTargetUserId(String userId) {
            deviceAuthTargetUserId = userId;
        }
    }
}

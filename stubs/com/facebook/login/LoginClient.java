// Stands in for the Facebook SDK's LoginClient (sign-in service): keeps what a request is given.
package com.facebook.login;

import com.facebook.AccessToken;

import java.util.Set;

public class LoginClient {
    public static class Request {
        public final Set<String> permissions;
        public final String authId;
        public AccessToken accessToken;
        public String redirectUri;
        public String nonce;

        public Request(LoginBehavior loginBehavior, Set<String> permissions, DefaultAudience defaultAudience,
                String authType, String applicationId, String authId) {
            this.permissions = permissions;
            this.authId = authId;
        }

        public void cxV(AccessToken token) {
            accessToken = token;
        }

        public void AmsLXKWK(String uri) {
            redirectUri = uri;
        }

        public void coNaw(String nonce) {
            this.nonce = nonce;
        }
    }
}

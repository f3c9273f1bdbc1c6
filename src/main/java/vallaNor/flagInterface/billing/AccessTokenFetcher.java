/*
 * Exchanges a credential JSON string for an OAuth2 access token on whatever thread executes it.
 * The JSON is parsed into GoogleCredentials, scoped, and refreshed. The token value is then passed
 * to the TokenCallback's onSuccess. If parsing or the network exchange throws an IOException, the
 * error is logged and its message goes to onError instead.
 */
package vallaNor.flagInterface.billing;

import crypto.TextDecoder;

import com.google.auth.oauth2.AccessToken;
import com.google.auth.oauth2.GoogleCredentials;
import com.google.auth.oauth2.OAuth2Credentials;

import vallaNor.flagInterface.core.support.Logger;

import java.io.ByteArrayInputStream;
import java.io.IOException;

class AccessTokenFetcher implements Runnable {
    final String json;
    final TokenCallback callback;
    final PurchaseManager purchaseManager;

    AccessTokenFetcher(
            PurchaseManager purchaseManager,
            String json,
            TokenCallback callback
    ) {
        this.purchaseManager = purchaseManager;
        this.json = json;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            // The credentials are read from an in-memory byte stream built from the JSON, so no
            // file is needed. createScoped returns a new scoped credential, and that scoped object
            // is the one refreshed below.
            OAuth2Credentials credentials =
                    GoogleCredentials.fromStream(
                            new ByteArrayInputStream(json.getBytes())
                    ).createScoped( TextDecoder.decodeSecond(new byte[]{}, (byte) -112, new byte[]{}) );

            credentials.refreshIfExpired();
            AccessToken token = credentials.refreshAccessToken();
            callback.onSuccess(token.getTokenValue());
        } catch (IOException e) {
            // Only IOException is caught, so a runtime exception escapes run and neither callback
            // method is invoked.
            Logger.error( TextDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) -112), e.getMessage() );
            callback.onError(e.getMessage());
        }
    }
}

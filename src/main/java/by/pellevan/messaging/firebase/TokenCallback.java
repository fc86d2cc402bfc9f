/*
 * Receives the outcome of Manager.requestToken, either the token or an error text.
 */
package by.pellevan.messaging.firebase;

public interface TokenCallback {
    void onSuccess(String token);

    void onFailure(String errorMessage);
}

/*
 * Checks Manager.requestToken against FirebaseMessaging's token task. A successful task passes its
 * token to onSuccess, and a failed one passes the exception message, or "Unknown error" when there
 * is no exception. A null callback drops either result without throwing. Results are asserted
 * right after each call, so completion must be handled before requestToken returns.
 */
package by.pellevan.messaging.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TokenRequestTest {

    private final List<String> tokens = new ArrayList<>();
    private final List<String> errors = new ArrayList<>();

    private final TokenCallback callback = new TokenCallback() {
        @Override
        public void onSuccess(String token) {
            tokens.add(token);
        }

        @Override
        public void onFailure(String errorMessage) {
            errors.add(errorMessage);
        }
    };

    @Test
    public void requestTokenHandsTheTokenToTheCallback() {
        Manager.requestToken(callback);

        assertEquals(1, tokens.size());
        assertNotNull(tokens.get(0));
        assertTrue(errors.isEmpty());
    }

    @Test
    public void failedTokenTaskReportsItsMessageOrUnknownError() {
        // failNextToken arms a single failure, so each failing request needs its own call.
        FirebaseMessaging.getInstance().failNextToken(new Exception("SERVICE_NOT_AVAILABLE"));
        Manager.requestToken(callback);
        // A failure with no exception is expected to produce the text "Unknown error".
        FirebaseMessaging.getInstance().failNextToken(null);
        Manager.requestToken(callback);

        assertEquals(List.of("SERVICE_NOT_AVAILABLE", "Unknown error"), errors);
        assertTrue(tokens.isEmpty());
    }

    /**
     * Has no assertions, so it passes as long as neither call throws.
     */
    @Test
    public void nullTokenCallbackDropsTheResult() {
        Manager.requestToken(null);
        FirebaseMessaging.getInstance().failNextToken(null);
        Manager.requestToken(null);
    }
}

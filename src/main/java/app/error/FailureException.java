/*
 * Unchecked exception offering the four usual RuntimeException constructors: none, message,
 * message with cause, and cause.
 */
package app.error;

public class FailureException extends RuntimeException {
    public FailureException() {
    }

    public FailureException(String message) {
        super(message);
    }

    public FailureException(String message, Throwable cause) {
        super(message, cause);
    }

    public FailureException(Throwable cause) {
        super(cause);
    }
}

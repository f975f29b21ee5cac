/*
 * Separate subtype of FailureException with only the default constructor and no message, which
 * catch clauses can match on its own.
 */
package app.error;

public final class RetryException extends FailureException {
}

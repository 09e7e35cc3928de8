/*
 * Concrete subclass of SignInCallbacksStub that adds no members of its own.
 */
package signin;

public class SignInCallbacks extends SignInCallbacksStub {
}

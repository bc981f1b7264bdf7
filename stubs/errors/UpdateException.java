// Stand-in for the app store's install error; -9 means the store app is missing.
package errors;

public class UpdateException extends Exception {
    public UpdateException(int code) {
        super("Install Error(" + code + ")");
    }
}

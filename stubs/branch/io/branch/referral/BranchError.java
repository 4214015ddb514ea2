// Stand-in for io.branch.referral.BranchError (the deep-link service is not rebuilt here): only the members this app calls.
package io.branch.referral;

public class BranchError {

    private final String message;

    public BranchError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

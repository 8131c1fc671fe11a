/*
 * Pairs a result contract with the callback for its result; both fields are final and not checked
 * for null.
 */
package app.result;

import callback.ResultCallback;

import contract.ResultContract;

public final class ResultPair {
    public final ResultContract contract;
    public final ResultCallback callback;

    public ResultPair(ResultContract contract, ResultCallback callback) {
        this.contract = contract;
        this.callback = callback;
    }
}

/*
 * Records the result of a load as one of four int codes in STATE, with an optional message in
 * errorMsg.
 */
package com.ixlador.base.bean;

public class LoadingState {
    public static final int LOADING_SUCCESS = 0;
    public static final int LOADING_FAIL = 1;
    public static final int LOADING = 2;
    public static final int LOADING_INIT = 3;

    /**
     * The default is LOADING_SUCCESS, so the no-argument constructor means success.
     */
    public int STATE = LOADING_SUCCESS;
    public String errorMsg;

    public LoadingState (int state, String msg) {
        this.STATE = state;
        this.errorMsg = msg;
    }
    /**
     * Leaves errorMsg null; only the two-argument constructor sets it.
     */
    public LoadingState (int state) {
        this.STATE = state;
    }
    public LoadingState () {
    }
}

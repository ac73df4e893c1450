// Stand-in for the maker's SDK (com.viterbi.common, not served): a presenter holding its view.
package com.viterbi.common.base;

public class BasePresenter<V extends c_2> implements b_2 {
    protected V view;

    public BasePresenter(V view) {
        this.view = view;
    }
}

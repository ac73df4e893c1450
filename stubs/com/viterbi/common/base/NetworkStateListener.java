// Stand-in for the maker's SDK (com.viterbi.common, not served): a screen told when the network
// comes or goes.
package com.viterbi.common.base;

public interface NetworkStateListener {
    void networkstateChange(boolean isNetWork);
}

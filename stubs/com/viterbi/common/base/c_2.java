// Stand-in for the maker's SDK (com.viterbi.common, not served): the view interface of its MVP base.
package com.viterbi.common.base;

public interface c_2 {
}

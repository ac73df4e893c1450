// Stand-in for the maker's SDK (com.viterbi.common, not served): its toast helper.
package com.viterbi.common.f;

import com.viterbi.common.utils.ToastUtil;

public class k {
    public static void a(String text) {
        ToastUtil.show(text);
    }
}

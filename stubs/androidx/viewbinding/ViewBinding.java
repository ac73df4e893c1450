// Stand-in for androidx.viewbinding's runtime (the build tool's library, not served here): the one
// interface every generated view-binding class implements.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}

// Stand-in for the path selector's file entity (com.molihuan:pathselector, not served); folders are
// chosen here, so the checked list handed to the OK handler is empty.
package com.molihuan.pathselector.d;

public class a_2 {
}

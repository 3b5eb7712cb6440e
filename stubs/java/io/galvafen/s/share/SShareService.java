// Stand-in for the S share SDK's service: a is the number of shares under way (none: the plain
// share intent is handed straight to the system).
package io.galvafen.s.share;

public class SShareService {
    public static int a;

    public static void release() {
        a = 0;
    }
}

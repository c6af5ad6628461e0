package org.cocos2dx.lib;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int done = 2131296261;
        public static final int go = 2131296262;
        public static final int next = 2131296264;
        public static final int search = 2131296265;
        public static final int send = 2131296266;
        private string() {
        }

    }
}

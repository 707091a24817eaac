package com.nd.usercenter;

/**
 * Stand-in for the host's sign-in (user centre): nobody is signed in here, so the current user has
 * id 0 and an empty name.
 */
public class UserCenter {
    /** 未登录时的用户 id */
    public static final long NO_USER_ID = 0L;

    public static long getCurrentUserId() {
        return NO_USER_ID;
    }

    public static String getCurrentUserName() {
        return "";
    }
}

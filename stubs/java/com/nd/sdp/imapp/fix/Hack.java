package com.nd.sdp.imapp.fix;

/**
 * Stand-in for the host framework's hot-fix marker class. The app only names Hack.class, so an
 * empty class is all it needs.
 */
public class Hack {
}

/*
 * Raw HashMap subclass passing extra key-value data into refresh callbacks.
 */
package com.jingchen.pulltorefresh;

import java.util.HashMap;

public class PostData extends HashMap {
	private static final long serialVersionUID = -3918611306392239968L;
}

/*
 * Mutable float x/y pair used as a curve point by the cubic view.
 */
package com.jingchen.pulltorefresh;

public class PPoint {
	public float x;
	public float y;
}

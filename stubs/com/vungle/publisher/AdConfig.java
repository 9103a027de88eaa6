// Stand-in for the Vungle SDK's AdConfig: play options; the app sets none, so it holds none.
package com.vungle.publisher;

public class AdConfig {}

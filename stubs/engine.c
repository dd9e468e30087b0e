/* Stand-in for the device's native library "engine" (System.loadLibrary("engine") in MireLinApp).
 * The app calls nothing in it; this empty library only lets the load succeed off the device. */
